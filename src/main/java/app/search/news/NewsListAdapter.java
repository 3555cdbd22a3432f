/*
 * Adapts a list of Article items to ListView rows built from the search_msn_item layout, reusing
 * recycled rows through a NewsViewHolder stored in each row's tag. For each row, getView loads the
 * article image with Glide behind a placeholder, fills the title, provider name and time when
 * present, and attaches a NewsItemClickListener carrying the row's position. Item ids are simply
 * the positions.
 */
package app.search.news;

import com.bumptech.glide.Glide;

import ads.nativecore.LayoutIds;
import ads.nativecore.DrawableIds;
import ads.nativecore.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.llIIl1IIII;

import java.io.StreamCorruptedException;
import java.security.cert.CertPathValidatorException;
import java.util.List;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import app.model3.Article;

public class NewsListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Held by reference as passed in. It must not be null, because getCount calls size on it.
     */
    private List<Article> items;

    public NewsListAdapter (Context context, List<Article> items){
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        try {
            if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 5530)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return items.get(position);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}),
                    4568)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }

            NewsViewHolder viewHolder = null;
            // Only a freshly inflated row looks up its child views. Recycled rows reuse the holder
            // from their tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                // Inflating with a null parent means the layout parameters declared on the root in
                // XML are not applied.
                convertView = LayoutInflater.from(context).inflate(
                        LayoutIds.search_msn_item, null);
                viewHolder = new NewsViewHolder();

                viewHolder.icon = convertView.findViewById(ViewIds.search_news_icon);
                viewHolder.title = convertView.findViewById(ViewIds.search_news_title);
                viewHolder.timeName = convertView.findViewById(ViewIds.search_news_time_name);
                viewHolder.time = convertView.findViewById(ViewIds.search_news_time);
                viewHolder.container = convertView.findViewById(ViewIds.news_msn_item);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (NewsViewHolder) convertView.getTag();
            }

            Article item = items.get(position);

            RequestOptions options = new RequestOptions();
            options.placeholder(DrawableIds.news_msn_icon_default);
            // The placeholder shows while the image loads. Loading into a recycled ImageView
            // replaces the request Glide had running for its previous row.
            Glide.with(context).load(item.getImgUrl()).apply(options).into(viewHolder.icon);

            // Text is set only when the data is present. A recycled row therefore keeps the
            // earlier article's text when the new article lacks a title, provider name or time.
            if(!TextUtils.isEmpty(item.getTitle())) {
                viewHolder.title.setText(item.getTitle());
            }

            if(item.getProvider() != null && item.getProvider().getName() != null) {
                viewHolder.timeName.setText(item.getProvider().getName());
            }

            if(item.getFinallyTime() != null) {
                viewHolder.time.setText(item.getFinallyTime());
            }

            // A new listener is created on every bind, so a recycled row carries its current item
            // and position rather than old ones.
            viewHolder.container.setOnClickListener(new NewsItemClickListener(this,item,position));

            return convertView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave getItem and getView, which cannot
        // declare them, as the original object.
        throw (T) thrown;
    }

}
