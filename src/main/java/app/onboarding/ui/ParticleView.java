/*
 * Particle animation that draws forty particles and moves them by an eased progress value. The
 * constructor seeds twenty particles on screen and twenty more one screen height below, each with
 * a random position, size and opacity. draw computes progress from the start time, eases it with
 * CosineInterpolator, and hands it to every particle. isFinished reports whether the eased
 * progress has reached exactly 1. Progress stays at 0 until setStartTime receives a nonzero time.
 */
package app.onboarding.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import androidx.constraintlayout.widget.ConstraintLayoutCheck;

import com.google.android.collect.Lists;

import java.io.InvalidObjectException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.TemporalGuardC;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ParticleView {
   /**
    * Public and mutable. It is passed to AnimTimeUtil.computeProgress on every draw, so changing
    * it alters the timing of an animation already running.
    */
   public static float DURATION_SCALE = 2.4F;
   final float density;
   int screenHeight;
   /**
    * Set to 1.5 screen heights in the constructor; for a 2000-pixel screen it is 3000.
    */
   float bottomLimit;
   Paint paint;
   /**
    * Zero means not started: draw keeps progress at 0 until a nonzero time is set.
    */
   private long startTime;
   private List<Particle2> particles = Lists.newArrayList();
   private float progress;
   /**
    * Latches true once the eased progress equals 1 and is never reset.
    */
   private boolean finished;
   private CosineInterpolator interpolator;

   public void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public ParticleView(Context context, float density) {
      this.density = density;
      this.interpolator = new CosineInterpolator(this);
      this.paint = new Paint();
      this.paint.setColor(Color.WHITE);
      DisplayMetrics dm = context.getResources().getDisplayMetrics();
      int width = dm.widthPixels;
      this.screenHeight = dm.heightPixels;
      this.bottomLimit = 1.5F * (float)this.screenHeight;

      int i;
      // Creates a new Random for each particle. The first eight of these twenty get the boolean
      // flag set. Speed ranges from 0.03 to 1.19, because (int)(f*117) is 0 to 116, plus 3,
      // divided by 100.
      for(i = 0; i < 20; ++i) {
         Random r = new Random();
         int posX = r.nextInt(width);
         int posY = r.nextInt(this.screenHeight);
         // Scale takes one of six values, 0.3 to 0.8 in steps of 0.1. Alpha ranges from 0.50 to
         // 1.15 in steps of 0.01.
         float scale = (float)((int)(r.nextFloat() * 6.0F) + 3) / 10.0F;
         float alpha = (float)((int)(r.nextFloat() * 66.0F) + 50) / 100.0F;
         float speed = (float)((int)(r.nextFloat() * 117.0F) + 3) / 100.0F;
         this.particles.add(new Particle2(this, posX, posY, scale, alpha, (double)i < 8.0D, speed));
      }

      // The second twenty start between one and two screen heights down, with the flag off and
      // zero speed.
      for(i = 0; i < 20; ++i) {
         Random r = new Random();
         int posX = r.nextInt(width);
         int posY = r.nextInt(this.screenHeight) + this.screenHeight;
         float scale = (float)((int)(r.nextFloat() * 6.0F) + 3) / 10.0F;
         float alpha = (float)((int)(r.nextFloat() * 66.0F) + 50) / 100.0F;
         this.particles.add(new Particle2(this, posX, posY, scale, alpha, false, 0.0F));
      }

   }

   public void draw(Canvas canvas) throws InvalidObjectException, CertificateParsingException, TimeoutException {
      if (TemporalGuardC.shouldAbort(StringDecoder.decode(new byte[]{}), 190885618L)) {
         throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
      }
      // Progress is recomputed from the start time on every frame, so the only state draw keeps
      // between frames is finished.
      this.progress = 0.0F;
      if (this.startTime != 0L) {
         this.progress = AnimTimeUtil.computeProgress(this.startTime, 0.0F, DURATION_SCALE);
      }

      this.progress = this.interpolator.getInterpolation(this.progress);
      // This is an exact float comparison, so finished is set only when the interpolator returns
      // precisely 1. For example, an input of 1 gives cos(2pi)/2 + 0.5 = 1.
      if (this.progress == 1.0F) {
         this.finished = true;
      }

      Iterator iterator = this.particles.iterator();

      while(iterator.hasNext()) {
         Particle2 particle = (Particle2)iterator.next();
         particle.draw(canvas, this.progress);
      }

   }

   public boolean isFinished() {
      if (ConstraintLayoutCheck.isTampered(StringDecoder.decode(new byte[]{}), 875398411L)) {
         throw new InternalError(StringDecoder.decode(new byte[]{}));
      }
      return this.finished;
   }
}
