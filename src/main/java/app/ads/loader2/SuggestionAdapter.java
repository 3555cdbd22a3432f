package app.ads.loader2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

/**
 * The rows of the local themes page ({@link SuggestionView#rows}): two cards per row, each the theme's preview and
 * its label; a card's tag is its theme and a click goes to the page.
 */
class SuggestionAdapter extends BaseAdapter {
    final SuggestionView owner;

    SuggestionAdapter(SuggestionView owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.rows == null ? 0 : owner.rows.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(owner.getContext()).inflate(R.layout.suggestion_row, parent, false);
        }
        SuggestionRow row = owner.rows.get(position);
        row.leftView = bindCard(rowView.findViewById(R.id.card_left), row.left);
        row.rightView = bindCard(rowView.findViewById(R.id.card_right), row.right);
        return rowView;
    }

    private ImageView bindCard(View card, AlbumItem item) {
        if (card == null) {
            return null;
        }
        ViewGroup.LayoutParams params = card.getLayoutParams();
        if (params != null && owner.horizontalPadding > 0) {
            params.width = owner.horizontalPadding;
            card.setLayoutParams(params);
        }
        ImageView preview = card.findViewById(R.id.card_image);
        TextView label = card.findViewById(R.id.card_label);
        if (item == null) {
            card.setVisibility(View.INVISIBLE);
            card.setTag(null);
            card.setOnClickListener(null);
            return preview;
        }
        card.setVisibility(View.VISIBLE);
        card.setTag(item);
        card.setOnClickListener(owner);
        card.setSelected(item.isSelected());
        if (label != null) {
            label.setText(item.getLabel());
        }
        if (preview != null) {
            ViewGroup.LayoutParams imageParams = preview.getLayoutParams();
            if (imageParams != null && owner.cardHeight > 0) {
                imageParams.height = owner.cardHeight;
                preview.setLayoutParams(imageParams);
            }
            Bitmap bitmap = null;
            String cover = item.getCoverPath();
            if (!TextUtils.isEmpty(cover)) {
                bitmap = BitmapFactory.decodeFile(cover, owner.bitmapOptions);
            }
            preview.setImageBitmap(bitmap);
        }
        return preview;
    }
}
