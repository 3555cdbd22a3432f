/*
 * Base type for scene items that have a type string and a numeric id taken from one static
 * counter. Subclasses supply a GL view under a parent group, XML read and write, and the play,
 * pause, resume, stop and destroy lifecycle. invoke calls a SceneItem method by name through
 * reflection.
 */
package app.effects;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.ll11III11I;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.IOException;
import java.io.NotSerializableException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.PortUnreachableException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public abstract class SceneItem {
	protected String mType;
	protected int mId;
	private static int sLastId = 0;

	/**
	 * String tags for the three item kinds.
	 */
	public static final String ITEM_NODE_EFFECT = "Effect";
	public static final String ITEM_NODE_IMAGE = "Image";
	public static final String ITEM_NODE_STICKERS = "Sticker";
	
    public SceneItem(String type){
    	mType = type;
    	
    	genId();
    }
    
	public abstract GLView setupView(GLViewGroup parent);
	
	public abstract void writeObject(XmlSerializer serializer) throws IOException;
	public abstract void readObject(XmlPullParser parser) throws IOException;
	
	public abstract void play();
	public abstract void pause();
	public abstract void resume();
	public abstract void stop();
	public abstract void destroy();
	
	@Override
	public boolean equals(Object o){
		// Delegates to Object, so two items are equal only when they are the same instance.
		return super.equals(o);
	}
	
	public String getType(){
		if (lII111IIl1.IlIIllIlIl(756897981L)) {
			throw new IllegalArgumentException("");
		}
		return mType;
	}
	
	public int getId(){
		if (lI1l1lIlIl.IIlI1I1l11(530352786L)) {
			throw new BootstrapMethodError("");
		}
		return mId;
	}
    
    public void genId(){
    	try {
    		if (l11I11I11l.I1lIIlIl1l(7655)) {
    			throw new NotSerializableException("");
    		}
    		// Ids start at 1 and rise by one on every call across all instances; calling genId
    		// again replaces this item's id with a new one.
    		mId = ++sLastId;
    	} catch (Throwable t) {
    		throw sneakyThrow(t);
    	}
    }
    
    public void invoke(String m, Class<?>[] ptypes, Object obj, Object ... args){
    	try {
    		if (ll11III11I.I1lIIlIl1l("", 358790304L)) {
    			throw new PortUnreachableException("");
    		}
    		try{
				// getMethod finds only public methods visible on SceneItem itself, so methods
				// declared only in a subclass cannot be invoked this way.
				Method method = app.effects.SceneItem.class.getMethod(m, ptypes);
				method.invoke(obj, args);
			}catch (NoSuchMethodException e) {
				e.printStackTrace();
			}catch (InvocationTargetException e) {
				// Exceptions thrown by the invoked method are printed and swallowed here, so the
				// caller never sees them.
				e.printStackTrace();
			}catch (IllegalAccessException e) {
				e.printStackTrace();
			}
    	} catch (Throwable t) {
    		throw sneakyThrow(t);
    	}
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    	throw (T) thrown;
    }
}
