/*
 * Fragment that inflates a single banner page layout and reads its "name" argument;
 * FragmentInner_ViewBinding fills its public text fields from that layout.
 */
package com.qualalia.app.fragment.promotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qualalia.app.R;

public class FragmentInner extends Fragment {
    public TextView tvFullGift;
    public TextView tvFullCondition;
    public TextView tvIntended;
    public TextView tvIntendedAll;
    public TextView tvActivityTime;
    public TextView tvTime;
    public TextView tvActivityDescription;
    public TextView tvDescription;

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String concatenation with an empty string turns a missing value into the text "null"
            // rather than a null reference.
            String name = "" + arguments.getString("name");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.banner_item_pager, container, false);
        readArguments();


        return view;
    }
}
