package app.ui.dialog2;

import android.graphics.Canvas;

import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

/**
 * 星星 / 点数据类
 * 功能：
 * 1. 存储单个星星 / 点的位置、动画状态、大小等信息
 * 2. 绘制单个星星 / 点（支持移动偏移、闪烁动画、静态绘制）
 * 核心逻辑：
 * - 移动时根据偏移量调整 Y 坐标（避免绘制到屏幕外）
 * - 静态星星使用基础透明度，动画星星每帧更新透明度
 * - 透明度通过进度计算（0-0.5 递减，0.5-1 递增）实现闪烁效果
 */
class Star {

    // 绘制效果进度（0-1，控制闪烁动画的节奏）
    private float progress;
    // 所属星空绘制器（持有画笔、屏幕尺寸、动画控制器等）
    final StarField renderer;
    // X坐标（像素）
    public int x;
    // 基础Y坐标（像素，未移动时的位置）
    public int baseY;
    // 当前Y坐标（像素，移动后的位置）
    private float y;
    // 基础透明度（初始透明度）
    private float alphaBase;
    // 动画透明度（闪烁动画时的实时透明度）
    private float alpha;
    // 星星 / 点半径（像素）
    private float radius;
    // 是否为动画效果（true：闪烁，false：静态）
    private boolean animated;
    // 动画起始时间（纳秒，用于计算动画进度）
    private long startTime;
    // 动画周期时长（控制闪烁快慢）
    private float duration;


    /**
     * 构造方法：初始化星星 / 点的属性
     * @param renderer    所属星空绘制器
     * @param x           X坐标
     * @param basicY      基础Y坐标
     * @param basicAlpha  基础透明度（0-1）
     * @param radius      半径（像素）
     * @param animated    是否为动画效果
     * @param duration    动画周期时长
     */
    public Star(StarField renderer, int x, int basicY, float basicAlpha, float radius,
                boolean animated, float duration) {
        this.renderer = renderer;
        this.progress = 0f;

        this.x = x;
        this.baseY = basicY;
        this.alphaBase = basicAlpha;
        this.radius = radius;
        this.animated = animated;
        this.duration = duration;
    }


    /**
     * 绘制星星 / 点
     * @param canvas  绘制画布
     * @param move_h  垂直移动偏移量
     * 核心逻辑：
     * 1. 先根据偏移量调整 Y 坐标，避免绘制到屏幕外
     * 2. 设置基础透明度（将 0-1 转换为 0-255）
     * 3. 动画星星：计算动画进度→更新透明度→闪烁效果
     * 4. 绘制圆形（使用画笔配置）
     */
    public void draw(Canvas canvas, float move_h) throws CertificateParsingException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6307)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // 初始化当前 Y 坐标（基础位置）
        y = baseY;
        // 有移动偏移：调整 Y 坐标（乘以最大移动范围）
        if (move_h != 0) {
            y = y - renderer.MOVE_MAX_H * move_h;
        }
        // 偏移后仍在屏幕外：跳过绘制（优化性能）
        if (y < 0 || y > renderer.screenH) {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8144)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // 设置画笔透明度
        renderer.starPaint.setAlpha((int) (255 * alphaBase));
        // 动画星星：处理闪烁效果
        if (animated) {
            // 初始化动画起始时间（纳秒）
            if (startTime == 0) {
                startTime = System.nanoTime();
            }
            // 获取当前动画进度
            progress = renderer.surfaceView.getProgress(startTime, duration, 0.3f);
            // 进度到 1：重置动画（循环播放）
            if (progress == 1) {
                startTime = 0;
            }
            // 闪烁效果：
            // 进度 0-0.5：透明度从 alphaBase 降到 0.4（变暗）
            // 进度 0.5-1：透明度从 0.4 升到 alphaBase（变亮）
            if (progress >= 0 && progress <= 0.5) {
                alpha = alphaBase - 2 * (alphaBase - 0.4f) * progress;
            } else {
                alpha = 0.4f + 2 * (alphaBase - 0.4f) * (progress - 0.5f);
            }
            // 更新动画透明度
            renderer.starPaint.setAlpha((int) (alpha * 255));
        }
        // 绘制圆形（缩放半径适配屏幕密度）
        canvas.drawCircle(x, y, radius * renderer.surfaceView.mDensity, renderer.starPaint);
    }


}
