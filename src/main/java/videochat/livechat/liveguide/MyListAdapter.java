/*
 * Adapts a string array to a RecyclerView: onCreateViewHolder inflates list_item and caches its
 * TextView, onBindViewHolder sets a row's text and click listener, and getItemCount limits
 * positions to the array's length. A click writes the position to the default shared preferences
 * synchronously, then starts ForthAct, so the value is already stored when the next screen starts.
 */
package videochat.livechat.liveguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Rows of ThirdAct's list, one per item of the chosen group. Tapping a row stores its position
 * under "list", which ForthAct reads with "data" to pick the page and text.
 */
public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
    Context context;
    /**
     * Gives both the row count and the row texts; a null array makes getItemCount throw a
     * NullPointerException.
     */
    String[] items;

    public MyListAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, which attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.txt.setText(items[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                SharedPreferences.Editor prefEditor = pref.edit();
                // The position is read at click time, not captured at bind time, so it follows the
                // row if the list has changed since binding; RecyclerView returns NO_POSITION (-1)
                // for a holder that has no position yet.
                prefEditor.putInt("list", holder.getAdapterPosition());
                // commit writes before returning, unlike apply, so the value is stored before
                // startActivity runs.
                prefEditor.commit();
                context.startActivity(new Intent(context, ForthAct.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt;

        ViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.item);
        }
    }
}
