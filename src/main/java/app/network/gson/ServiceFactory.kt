package app.network.gson

import androidx.collection.util.core.IIIl1I11Il
import com.google.gson.Gson
import util.strings.text.StringDecoder
import java.io.InvalidClassException

object ServiceFactory {
    fun createService(
        gson: Gson = Gson()
    ): GsonConverterFactory {
        if(IIIl1I11Il.I11IllI11l(1415)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()));
        }
        return GsonConverterFactory.create(gson);
    }
}
