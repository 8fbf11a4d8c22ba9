/*
 * Shows each string of a list as one plain text row, built in code rather than inflated. The
 * adapter keeps a reference to the caller's list and does not copy it, so changes to that list
 * appear once the caller notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter showing a list of strings, one text row each.
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.TextHolder> {
    private final Context context;
    private final List<String> items;

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Converts 10 dp to pixels: at density 3 (xxhdpi) this gives 30 px, and the cast drops any
        // fraction.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // RecyclerView.LayoutParams with full width, so each row spans the list and is as tall as
        // its text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and items is never read.
        return items == null ? 0 : items.size();
    }

    /**
     * The item view is the TextView itself, so binding needs no findViewById.
     */
    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
