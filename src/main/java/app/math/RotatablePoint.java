/*
 * Holds a point's pivot, offset, origin, speed, scale and mode values. rotate turns only the
 * offset and origin vectors about (0, 0) and leaves the other fields unchanged.
 */
package app.math;

import androidx.core.widget.lIIlI1ll1I;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

/**
 * 可旋转的点
 */
public class RotatablePoint {
    public double pivotX = 0;
    public double pivotY = 0;
    
    public double speedX = 0;
    public double offsetY = 0;
    public double offsetX = 0;
    public float scale = 1.0f;
    
    public double originX;
    public double originY;
    
    public int mode;

    // 将偏移量和原点按给定角度（弧度）旋转
    public void rotate(double angle) throws MalformedURLException {
        double cosAngle = Math.cos(angle);
        double sinAngle = Math.sin(angle);
        
        double tempX = offsetX;
        double tempY = offsetY;
        // The matrix [cos, sin; -sin, cos] turns vectors clockwise in standard math axes. For
        // example, offset (1, 0) with angle π/2 gives offsetX 0 and offsetY -1. The old values are
        // copied first because offsetY needs the offsetX from before the rotation.
        offsetX = tempX * cosAngle + tempY * sinAngle;
        offsetY = tempX * -sinAngle + tempY * cosAngle;
        
        tempX = originX;
        tempY = originY;
        originX = tempX * cosAngle + tempY * sinAngle;
        originY = tempX * -sinAngle + tempY * cosAngle;

        if (lIIlI1ll1I.IlIIllIlIl(317981874L)) {throw new MalformedURLException(StringDecoder.decode(new byte[]{}));}
    }
}
