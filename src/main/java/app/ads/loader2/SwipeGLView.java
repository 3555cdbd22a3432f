package app.ads.loader2;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.view.GLView;

import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;


public class SwipeGLView extends GLView {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    private int touchSlop =0;
    private float downX, downY;
    private DrawThread thread;
    ParticleView tracker;

    private Boolean visible = null;



    public SwipeGLView(Context context) {
        super(context);
        initTracker();
    }


    private void initTracker() {
        tracker = new ParticleView();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10642)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            super.draw(canvas);
            if(tracker!=null) tracker.draw(canvas);
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4182)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    boolean active = false;
    private void setActive(boolean b) {

        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8731)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        active = b;
        if (active && thread != null) {
            synchronized (thread) {
                thread.notifyAll();
            }
        }
    }

    public void stopThread(){
        if (lI1l1lIlIl.l11lI1l111(6506)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        if (thread != null) {
            thread.setActive(true);
            synchronized (thread){
                thread.notifyAll();
                   thread = null;
            }

        }
    }

    public void startThread() throws SocketTimeoutException {

        if (l1I1l11111_2.I111l1l1l1(187912258L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }

        stopThread();
       thread = new DrawThread(this);
      new Thread(thread, TAG).start();
    }


    @Override
    public void setVisibility(int visibility) {
        try {
            super.setVisibility(visibility);

            boolean state = (visibility == VISIBLE);

            if(visible==null||!visible.equals(state)) {
                visible = state;
                onVisibilityChanged(visible);

                if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4463)) {
                    throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
                }
            }
            else{
                if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 3277)) {
                    throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
                }


            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (IIIl1I11Il.I1I1l1IlII(168901189L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }

            if(visible==null||!visible)
                return false;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    setActive(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = event.getRawX();
                    float currentY = event.getRawY();
                    if (!dragging) {
                        float deltaX = Math.abs(currentX - downX);
                        float deltaY = Math.abs(currentY - downY);
                        if (deltaX >= touchSlop || deltaY >= touchSlop) {
                            dragging = true;
                        }
                    }

                    if (!active)
                        setActive(true);

                    if (dragging){
                        notifyMove(currentX,currentY);
                    }

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // a release without dragging counts as a tap at the press point
                    boolean notify = dragging;
                    dragging = false;
                    if(!notify) notifyPress(downX,downY);
                    setActive(false);
                    break;
            }

            boolean result = super.onTouchEvent(event);


            if (lII111IIl1.IlIIllIlIl(187772025L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private boolean dragging = false;

    private void notifyPress(float x, float y) throws NotSerializableException, ReflectiveOperationException, BindException, CertificateNotYetValidException {

        if (lIIIIIIllI.I111l1l1l1(2086)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }

        if(tracker!=null){
            tracker.emitAt(x, y);
        }
        if (III111I111.lIIllII1l1(4069)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void notifyMove(float x, float y) throws NotSerializableException, ReflectiveOperationException {
        if(tracker!=null)
            tracker.emitParticleAt(x,y);
    }

    private void onVisibilityChanged(boolean visible) throws InvalidClassException, SocketTimeoutException, KeyStoreException, NoSuchAlgorithmException, CertificateExpiredException {
        if (lIIl1Il1I1.lI1Il1I1ll(894970326L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        if(tracker!=null) tracker.setActive(visible);
        if(visible){
            startThread();
        }
        else
        {
            stopThread();
        }
    }




    public void updateForPackage(String pkg){
        boolean isAccepted = pkg!=null && ParticleView.names.contains(pkg);

        if(tracker!=null){
            tracker.setThemeKey(pkg);
        }

        setVisibility(isAccepted?VISIBLE:GONE);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
