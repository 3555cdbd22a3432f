package app.news.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import app.increase.receiver.BaseLayoutActivity;
import com.king.launcher.news.bean.NewsBean;

import java.util.List;

import util.strings.text.StringDecoder;

/**
 * The news article screen as its helpers see it (NewsDetailActivity): opens an article with its
 * source, title and link, and lends its ticker views, handler and timing to NewsStateCallback,
 * NewsWebViewClient and ThemeLinkHandler.
 */
public abstract class NewsHost extends BaseLayoutActivity {

    /** Opens the article screen for the link, telling it where the user came from. */
    public static void launch(Context context, String source, String title, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NewsDetailActivity.EXTRA_TITLE, title);
        intent.putExtra(NewsDetailActivity.EXTRA_LINK, url);
        intent.putExtra(StringDecoder.decode(new byte[]{}), source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, String source, String title, String url) {
        launch(context, source, title, url);
    }

    public static void openNews(Context context, String source, String title, String url) {
        launch(context, source, title, url);
    }

    public abstract Handler getHandler();

    /** The headline ticker. */
    public abstract TextSwitcher getSwitcher();

    /** Shown in the ticker's place while the list covers the page. */
    public abstract TextView getTextView();

    /** The ticker's arrow. */
    public abstract ImageView getImageView();

    public abstract String getSource();

    /** Shows the next headline. */
    public abstract void populate(List<NewsBean> news);

    /** Rotates the headlines. */
    public abstract void render(List<NewsBean> news);

    /** Reports a step of the page's life (1 shown, 2 page started, 3 page finished, 4 left) with the time since start. */
    public abstract void recordStep(int step, long duration);

    public abstract long startTime();
}
