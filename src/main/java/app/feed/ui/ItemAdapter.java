package app.feed.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The rows of {@link FeedCardView}: two cards a row, each the page's picture (the view's card width and picture
 * height) over its title; a card keeps its {@link PageData} as its tag and its clicks go to the view.
 */
class ItemAdapter extends BaseAdapter {

    final FeedCardView owner;

    ItemAdapter(FeedCardView owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.items.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow(context);
        ItemRow itemRow = owner.items.get(position);
        for (int i = 0; i < 2; i++) {
            bindCard((LinearLayout) row.getChildAt(i), itemRow.get(i));
        }
        return row;
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 2; i++) {
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            card.addView(image, new LinearLayout.LayoutParams(owner.contentWidth, owner.imageHeight));
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.titleSize);
            title.setMaxLines(2);
            title.setEllipsize(TextUtils.TruncateAt.END);
            card.addView(title, new LinearLayout.LayoutParams(owner.contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            card.setOnClickListener(owner);
            row.addView(card, new LinearLayout.LayoutParams(owner.contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private void bindCard(LinearLayout card, PageData data) {
        if (data == null) {
            card.setVisibility(View.INVISIBLE);
            card.setTag(null);
            return;
        }
        card.setVisibility(View.VISIBLE);
        card.setTag(data);
        ImageView image = (ImageView) card.getChildAt(0);
        TextView title = (TextView) card.getChildAt(1);
        title.setText(data.getTitle());
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            Glide.with(card.getContext()).load(data.getImageUrl()).into(image);
        } else {
            image.setImageDrawable(null);
        }
    }
}
