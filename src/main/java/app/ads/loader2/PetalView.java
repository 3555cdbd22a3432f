/*
 * Draws falling particle bitmaps on a GLView. setTheme picks a bitmap set by theme name.
 * restartAnimation creates petalCount FallingParticle objects once the view has a size, then
 * restarts a 0-to-1 ValueAnimator. onDraw paints each particle with its chosen bitmap through one
 * shared Matrix. The animator's listeners are attached in setAnimationDuration, and release
 * cancels the animator, removes those listeners and drops the bitmaps. startTime above zero is
 * what hasStarted, checkStarted and canStart test.
 */
package app.ads.loader2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class PetalView extends GLView {

	final private static String label= StringDecoder.decode(new byte[]{});

	/**
	 * Particles store an index into this list, so emptying or shrinking it makes getPetalBitmap
	 * return null and onDraw skip those petals.
	 */
	ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	ArrayList<FallingParticle> petals = new ArrayList<FallingParticle>();
	/**
	 * One animator is reused across restarts. Its duration stays at the default until
	 * setAnimationDuration runs.
	 */
	ValueAnimator animator= ValueAnimator.ofFloat(0,1);
	Matrix matrix = new Matrix();
	int duration = 0;
	/**
	 * The number of particles created when the petals list is empty.
	 */
	int petalCount =20;
	/**
	 * Only DEFAULT makes createPetals add particles; any other mode leaves the list empty.
	 */
	private OverlayMode mode= OverlayMode.DEFAULT;
	private String themeName;

	AnimationCallbacks listener = null;
	/** How long the animation ran before it was started again (ForwardingAnimatorListener passes an end on past it). */
	long durationUnstarted;

	public PetalView(Context context, OverlayMode mode) {
		super(context);
		this.mode = mode;
	}
	public PetalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mode = OverlayMode.DEFAULT;
	}


	/**
	 * Listeners accumulate: each call adds a new update and animator listener alongside any
	 * earlier ones, and only release removes them.
	 */
	public void setAnimationDuration(int duration){
		this.duration = duration;
		animator.addUpdateListener(new PetalAnimatorUpdateListener(this));
		animator.addListener(new PetalAnimatorListener(this));
		animator.setDuration(duration);
	}


	long elapsedTime;
	public boolean checkStarted() {
		boolean started = this.startTime > 0;
		if(l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))){
			throw sneakyThrow(new NoSuchProviderException(StringDecoder.decode(new byte[]{})));
		}
		return started;
	}

	public boolean hasStarted() {
		return this.startTime > 0;
	}

	/**
	 * Returns true only when the animator exists, is not running and startTime is above zero. For
	 * example, right after resetAnimation it returns false because startTime is 0.
	 */
	public boolean canStart() throws StreamCorruptedException {
		if(animator==null){
			if(androidx.constraintlayout.widget.III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7751)){
				throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
			}
			return false;
		}
		return !animator.isRunning() && hasStarted();
	}

	long startTime=0;
	public void setAnimationListener(AnimationCallbacks listener) {
		if(IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))){
			throw new UnknownError(StringDecoder.decode(new byte[]{}));
		}
		this.listener = listener;
	}

	/**
	 * Does nothing without bitmaps, so loadBitmaps must run first. scale measures the view against
	 * a 1080-pixel width; a 720-wide view gives about 0.667. Each particle gets a random bitmap
	 * index in the range 0 to size minus one.
	 */
	private void createPetals(int count) {
		if(bitmaps.size()==0)
			return;
		float scale = getWidth() / 1080f;
		if (mode == OverlayMode.DEFAULT) {
			for(int i= 0; i< count; i++){
				FallingParticle particle= new FallingParticle ( scale, getWidth(), getHeight(), mode);
				particle.index = new Random().nextInt(bitmaps.size());
				petals.add(particle );
			}
		}
	}

	@Override
	protected void onSizeChanged(
			int w, int h, int oldw, int oldh
	) {
		if(Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1161808445L)){
			throw sneakyThrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
		}
		super.onSizeChanged(w, h, oldw, oldh);

		// restartAnimation returns early while width or height is zero, so this is the first point
		// where particles can be created.
		restartAnimation();
		if(lI1l1lIlIl.II1l11lII1(7229)){
			throw sneakyThrow(new DigestException(StringDecoder.decode(new byte[]{})));
		}
	}
	@Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
		// For each petal, setTranslate rebuilds the matrix from scratch, so no transform carries
		// over from the previous petal. The scale factors map the bitmap onto baseX by startY; for
		// example, a 200x100 bitmap with baseX 50 and startY 50 gets xScale 0.25 and yScale 0.5.
		// The matrix then rotates by petal.rotation degrees and moves to the petal's x and y.
		for(int i= 0; i< petals.size(); i++) {
			FallingParticle petal= petals.get ( i);
			if(petal==null||matrix==null){
				continue;
			}
			Bitmap bitmap = getPetalBitmap(petal );
			if(bitmap ==null){
				continue;
			}
			float xScale= (float ) petal.baseX / (float ) bitmap.getWidth();
			float yScale= (float ) petal.startY / (float ) bitmap.getHeight();
			matrix.setTranslate(
					-petal.baseX/2,
					-petal.startY/2
			);
			matrix.postScale(
					xScale,
					yScale);
			matrix.postRotate(
					petal.rotation);
			matrix.postTranslate(
					petal.baseX/2+petal.x,
					petal.startY/2+petal.y);
			canvas.drawBitmap(
					bitmap,
					matrix,
					null);
		}
		if(I1l11IlI11.I1lIIlIl1l(661645981L)){
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
		}
	}
	private Bitmap getPetalBitmap(FallingParticle petal){
		if(IlIllI1lIl.I1I1l1IlII(9646)){
			throw sneakyThrow(new TimeoutException(StringDecoder.decode(new byte[]{})));
		}
		if(petal==null)
			return null;
		// An index out of range yields null. For example, if bitmaps shrinks from 4 to 1, a
		// particle with index 3 is skipped.
		if(petal.index >=0 && petal.index < bitmaps.size()){
			return bitmaps.get(petal.index);
		}
		if(I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 178975876L)){
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
		return null;
	}


	/**
	 * Zeroing startTime makes hasStarted and canStart false. Clearing petals makes the next
	 * restartAnimation build new particles for the current bitmaps.
	 */
	public void resetAnimation(){
		this.startTime=0;
		if(this.animator !=null) {
			this.animator.cancel();
		}
		this.petals.clear();
	}

	boolean running= false;
	public void startIfIdle() throws StreamCorruptedException {
		if(this.animator !=null){
			if(canStart()){
				running = true;
				animator.start();
			}
		}
	}

	public void restartAnimation(){
		if(IIll1Illll.I111l1l1l1(282440924L)){
			Log.e(
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return;
		}
		if(this.getWidth()<=0||this.getHeight()<=0){
			return;
		}
		//create defaults
		if(this.petals!=null && petals.size()==0) {
			createPetals(petalCount);
		}

		//reset animator
		if(this.animator !=null) {
			// Cancelling first ends the current run before start begins a fresh one from the
			// animator's beginning.
			this.animator.cancel();
		}
		elapsedTime = 0;
		if(animator !=null) {
			animator.start();
		}
	}

	public void release(){
		if(Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 163918250L)){
			throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
		}
		// The reset runs before the listeners are removed, so the cancel it triggers still reaches
		// them.
		this.resetAnimation();
		if(animator !=null) {
			animator.removeAllUpdateListeners();
			animator.removeAllListeners();
		}
		this.listener = null;
		if(this.bitmaps!=null) {
			this.bitmaps.clear();
		}
		this.themeName=null;
		if(lI1l1lIlIl.lIlIIllll1(193443339L)){
			throw sneakyThrow(new KeyManagementException(StringDecoder.decode(new byte[]{})));
		}
	}

	public void setTheme(String themeName) throws InvalidClassException, KeyManagementException {
		if(lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6353)){
			throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
		}
		// The same name returns early and keeps the current particles and animation. A fresh view
		// has a null themeName, so its first call always loads.
		if(this.themeName!=null && this.themeName.equals(themeName)){
			if(IlIllI1lIl.I1lIIlIl1l(264777751L)){
				throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		// After this reset the petals list is empty and stays empty until the next
		// restartAnimation, which creates particles from the newly loaded bitmaps. themeName is
		// stored last, after loading.
		this.resetAnimation();
		this.invalidate();
		loadBitmaps(themeName);
		this.themeName=themeName;
	}
	/**
	 * The list is cleared first, and a name matching neither branch leaves it empty, so no
	 * particles are created. BitmapFactory.decodeResource returns null on a decode failure; that
	 * null is added to the list and onDraw skips it.
	 */
	public void loadBitmaps(String themeName){
		bitmaps.clear();
		if(StringDecoder.decode(new byte[]{}).equals(themeName)){
			try{
				Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.clothe);
				bitmaps.add(bitmap);
				return;
			} catch (Exception ex){
				return;
			}
		}
		if(StringDecoder.decode(new byte[]{}).equals(themeName)){
			int[] res= new int[]{
					R.drawable.petal_1,
					R.drawable.petal_2,
					R.drawable.petal_3,
					R.drawable.petal_4,
			};
			for(int i= 0; i< 4; i++){
				try{
					Bitmap bitmap= BitmapFactory.decodeResource(getResources(), res[i]);
					bitmaps.add(bitmap);
				} catch (Exception ex){
				}
			}
		}
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
