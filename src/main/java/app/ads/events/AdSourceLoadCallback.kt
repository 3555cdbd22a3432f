package app.ads.events

import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.I11I1I1lI1
import app.data.model.DataSource
import app.data.model.SimpleCallback
import util.strings.text.StringDecoder

class AdSourceLoadCallback(
    private val loadState: PendingLoad,
    private val source: AdSource
) : SimpleCallback() {

    public override fun onSuccess(task: DataSource?) {
        if (task != null) {
            loadState.setTask(
                WrappedAd(
                    loadState.getPath(),
                    loadState.isPrefetch(),
                    loadState.getUri(),
                    task
                )
            )

            if (source.isRunning()) {
                source.setRunning(false)
                source.getConfig().getSourceName()
            }
        } else if (loadState.isPrefetch()) {
            source.setRunning(false)
        }
        if (I11I1I1lI1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)

        if (loadState.isPrefetch()) {
            source.setRunning(false)
        }
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 9173)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
