/*
 * Supplies the pages of a theme preview ViewPager, with fragment.pageCount pages, and keeps each
 * page view in fragment.pageViews by position so that later instantiations reuse it. Local
 * previews are requested from ThemeDataManager with an ImageLoadCallback. Remote previews get a
 * retry listener, a posted LayoutAdjuster and a posted BindMediaTask. bindMedia takes the first
 * media URL and shows it either as an image, from a theme file or through Glide, or as a video: a
 * thumbnail is loaded first when one exists, otherwise the video is fetched through VideoFetcher.
 * The last video view bound is kept so that resumeVideo can start it.
 */
package app.ads.loader2;

import app.log2.DebugLog;

import media.video.source.VideoFetcher;
import media.video.source.VideoUrlChecker;

import com.bumptech.glide.Glide;

import theme.storage.path.ThemePaths;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.viewpager.widget.PagerAdapter;

import com.launcher.light.theme3d.R;

import java.io.File;
import java.io.StreamCorruptedException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import app.ui.loading.LoadingView;
import app.ui.loading.ErrorView;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;

class MediaPagerAdapter extends PagerAdapter {

    /**
     * Shared state: the adapter reads pageCount, previewMode, theme, previewIds, previewUrls and
     * maskVisible from the fragment, and writes pageViews, mediaReady and showingVideo.
     */
    final ThemePreviewFragment fragment;

    /**
     * One MATCH_PARENT params object is shared by every page added to the container.
     */
    private FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Holds the video view of the most recently bound video page, not necessarily the page on
     * screen, and resumeVideo acts on it.
     */
    private VideoView videoView;
    private PreviewLoader loader;

    public MediaPagerAdapter(ThemePreviewFragment fragment) {
        this.fragment = fragment;
        loader = new PreviewLoader(fragment);
    }

    @Override
    public int getCount() {
        try {
            if (IIl11lI111.I1I1l1IlII(412482810L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return fragment.pageCount;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();

        // Reuse existing view if available, otherwise inflate new one
        View itemView = fragment.pageViews.size() > position ? fragment.pageViews.get(position) : null;
        // A slot can exist and still hold null, so a null entry also leads to inflation.
        if (itemView == null) {
            // Inflating with a null parent drops the layout's own root params; the shared
            // layoutParams passed to addView take their place.
            itemView = LayoutInflater.from(context).inflate(R.layout.jp, null);
        }

        ImageView imageView = itemView.findViewById(R.id.a99);
        ImageView maskImage = itemView.findViewById(R.id.a98);
        VideoView videoView = itemView.findViewById(com.mbridge.msdk.R.id.videoView);
        ErrorView tvRetry = itemView.findViewById(R.id.a46);
        LoadingView progressBar = itemView.findViewById(R.id.a45);
        FrameLayout imageContainer = itemView.findViewById(R.id.y_);
        ConstraintLayout root = itemView.findViewById(R.id.nt);

        maskImage.setVisibility(fragment.maskVisible ? View.VISIBLE : View.INVISIBLE);

        // An existing slot is overwritten, otherwise the view is appended. Appending lands the
        // view at this position only when positions are instantiated in increasing order.
        if (fragment.pageViews.size() > position) {
            fragment.pageViews.set(position, itemView);
        } else {
            fragment.pageViews.add(itemView);
        }

        // Image loading logic
        if (fragment.previewMode == PreviewMode.LOCAL) {
            // The tag records which position this ImageView was bound to.
            imageView.setTag(position);
            ImageLoadCallback imageTarget = new ImageLoadCallback(this, imageView, position, position);
            // An installed LocalThemeInfo theme is loaded by package name with argument 1.
            // Otherwise the preview id at this position is used with argument 2, but only when
            // both previewIds and theme are set.
            if (fragment.theme instanceof LocalThemeInfo) {
                ThemeDataManager.getInstance().loadPreview(
                        fragment.theme.getPackageName(), (LocalThemeInfo) fragment.theme, imageTarget, 1, position);
            } else if (fragment.previewIds != null && fragment.theme != null) {
                int nid = fragment.previewIds.get(position);
                ThemeDataManager.getInstance().loadPreview(nid, fragment.theme.getPackageName(), imageTarget, 2);
            }
        } else if (fragment.previewUrls != null) {
            String baseUrl = fragment.previewUrls.get(position);

            tvRetry.setOnRetryClickListener(new ViewHideTask(
                    this, tvRetry, imageView, videoView, root, imageContainer, progressBar
            ));
            // When both tasks are posted to the same view they run in posting order, so the layout
            // adjustment comes before media binding.
            adjustLayout(root);
            postLayout(fragment.theme, imageView, videoView, root, imageContainer, progressBar, tvRetry);
        }

        // If the service is missing or the remote call fails, isRinging stays false and sound
        // effects remain enabled.
        boolean isRinging = false;
        try {
            if (fragment.launcherService != null && fragment.launcherService.getService() != null) {
                isRinging = fragment.launcherService.getService().isRinging();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        imageView.setSoundEffectsEnabled(!isRinging);
        container.addView(itemView, layoutParams);

        // Returning the view itself as the key is what lets isViewFromObject compare by identity.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            if (l1II1l11Il.lIIllII1l1(3518)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            // The view is detached from the container but kept in pageViews, so instantiating the
            // same position again reuses it instead of inflating. Positions past the end of the
            // list are not stored.
            View view = (View) object;
            container.removeView(view);
            if (position < fragment.pageViews.size()) {
                fragment.pageViews.set(position, view);
            }
            if (lI1l1lIlIl.lllII11ll1(8233)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void postLayout(final ThemeInfo theme,
                            final ImageView imageView,
                            final VideoView videoView,
                            final ConstraintLayout root,
                            final FrameLayout imageContainer,
                            final LoadingView progressBar,
                            final ErrorView ivError) {

        // With a null root no binding task is posted, so the page gets no remote media.
        if (root != null) {
            // BindMediaTask is given this adapter and every page view that bindMedia takes.
            root.post(new BindMediaTask(
                    this, theme, imageView, videoView, root,
                    imageContainer, progressBar, ivError
            ));
        }
        if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void bindMedia(ThemeInfo feed,
                         ImageView imageView,
                         VideoView videoView,
                         ConstraintLayout root,
                         FrameLayout imageContainer,
                         LoadingView progressBar,
                         ErrorView ivError) {
        try {
            // A null feed, a null or empty URL list, or an empty first URL each return before any
            // view changes, so the progress bar and retry view keep their state.
            if (feed == null) {
                return;
            }

            List<String> imageUrls = feed.getMediaUrls();
            if (imageUrls == null || imageUrls.size() <= 0) {
                return;
            }

            // Only the first URL is previewed; later entries are not read.
            String imageUrl = imageUrls.get(0);

            if (TextUtils.isEmpty(imageUrl)) {
                DebugLog.logInfo(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return;
            }

            // Cleared before each load starts.
            fragment.mediaReady = false;
            // 显示进度条
            setViewVisible(progressBar, true);

            if (VideoUrlChecker.INSTANCE.isVideoUrl(imageUrl)) {
                // Remembered so that resumeVideo can start this view later.
                this.videoView = videoView;
                fragment.showingVideo = true;
                // Both views start hidden while the video is being prepared.
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                setupVideo(videoView, imageContainer);
                // The thumbnail comes from fragment.theme rather than from feed, while the URL and
                // video id come from feed.
                loadVideo(fragment.getContext(), videoView, root, progressBar, ivError,
                        fragment.theme.getThumbnailUrl(), imageUrl, feed.getVideoId());

            } else {
                fragment.showingVideo = false;
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);

                loadImage(fragment.getContext(), imageView, root, progressBar, ivError, imageUrl);
            }
            if (androidx.collection.util.core.lI1l1lIlIl.lllII11ll1(1406790417L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void loadImage(Context context, ImageView imageView, ConstraintLayout root,
                           LoadingView progressBar,
                           ErrorView ivError, String imageUrl) throws InstantiationException {
        if (l111I11ll1.IlIIllIlIl(1259)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }

        // A URL with this prefix is read as a file name under the theme directory: base dir plus
        // dir name plus separator plus URL. It is decoded synchronously on the calling thread, and
        // then the progress bar is hidden.
        if (imageUrl.startsWith(StringDecoder.decode(new byte[]{}))) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(
                    ThemePaths.getBaseDir() + fragment.theme.getDirName() + File.separator + imageUrl));
            // 隐藏进度条
            setViewVisible(progressBar, false);
        } else {
            // On the Glide path the progress bar stays visible, and ImageLoadListener receives the
            // retry and progress views and the root to act on the outcome.
            setViewVisible(progressBar, true);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.abl);
            // After release no request is made, so the progress bar stays visible and the
            // placeholder is not set.
            if (!fragment.isReleased()) {
                Glide.with(context)
                        .load(imageUrl)
                        .apply(options)
                        .listener(new ImageLoadListener(this, ivError, progressBar, root))
                        .into(imageView);
            }
        }
        if (llIIl1IIII.IlIIllIlIl(1463)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setupVideo(VideoView videoView, FrameLayout imageContainer) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // The container is clipped to the outline from RoundedOutlineProvider, using the a7o
        // dimension as its radius, so the video inside is cut to that shape.
        float radius = fragment.getContext().getResources().getDimension(R.dimen.a7o);
        imageContainer.setOutlineProvider(new RoundedOutlineProvider(this, radius));
        imageContainer.setClipToOutline(true);

        // The completion and prepared listeners are set before any video is fetched, so they are
        // in place for the first playback.
        videoView.setOnCompletionListener(new VideoRestartListener(this, videoView));
        videoView.setOnPreparedListener(new LoopingPreparedListener(this));
    }

    private void loadVideo(final Context context,
                           final VideoView videoView,
                           ConstraintLayout root,
                           LoadingView progressBar,
                           ErrorView ivError,
                           String thumbnailUrl,
                           String videoUrl,
                           String videoId) {
        if (lI1l1lIlIl.l1111ll1lI(280)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }

        // Without a thumbnail the video is fetched right away
        if (TextUtils.isEmpty(thumbnailUrl)) {
            DebugLog.logInfo(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            fetchVideo(videoView, root, progressBar, ivError, videoUrl, videoId);

            // The progress and retry views are hidden as soon as the fetch is requested, not when
            // it completes.
            setViewVisible(progressBar, false);
            setRetryVisible(ivError, false);
            return;
        }

        // The thumbnail is decoded at 300x300 in RGB_565 at two bytes per pixel, which is about
        // 180,000 bytes instead of 360,000 in ARGB_8888.
        RequestOptions videoOptions = new RequestOptions()
                .override(300, 300)
                .format(DecodeFormat.PREFER_RGB_565);

        DebugLog.logInfo(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + thumbnailUrl);

        // After release no request is made and the progress bar stays as bindMedia left it.
        if (!fragment.isReleased()) {
            // ThumbnailTarget receives the video URL and id along with the views, so whatever
            // follows the thumbnail is handled there.
            Glide.with(context)
                    .asBitmap()
                    .load(thumbnailUrl)
                    .apply(videoOptions)
                    .into(new ThumbnailTarget(this, videoView, root, progressBar, ivError, videoUrl, videoId));
        }
    }

    private void fetchVideo(final VideoView videoView,
                            ConstraintLayout root,
                            final LoadingView progressBar,
                            final ErrorView ivError,
                            String videoUrl,
                            String videoId) {
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + videoUrl);

        // The outcome goes to a VideoPlaybackListener that holds the video, retry and progress
        // views and the root.
        VideoFetcher.Companion.getInstance().fetch(videoUrl, videoId,
                new VideoPlaybackListener(this, videoView, ivError, progressBar, root));
    }

    private void showWithAnimation(VideoView view) {
        if (lII1I1I1ll_2.IlIIllIlIl(1300)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        try {
            // 先设置为可见
            view.setVisibility(View.VISIBLE);
            // Alpha is zeroed before the animator starts so the view does not appear at full
            // opacity for a frame.
            view.setAlpha(0f);

            // 使用 ObjectAnimator 创建动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}), 0f, 1f);
            animator.setDuration(500); // 动画持续时间
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (l111lI1l1I.IlIIllIlIl(531)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void adjustLayout(final ConstraintLayout root) {
        if (lII11l1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 5180)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // Skipped for a null root or a released fragment; LayoutAdjuster checks for release again
        // when it runs.
        if (root != null && !fragment.isReleased()) {
            root.post(new LayoutAdjuster(this, root));
        }
    }

    private void setViewVisible(LoadingView PB, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        PB.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setRetryVisible(ErrorView LL, boolean visible) {
        LL.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}),
                1393434812L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void resumeVideo() {
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 5767)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // Does nothing before any video page has been bound or while the video is already playing.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
