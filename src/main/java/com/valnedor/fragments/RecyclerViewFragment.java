/*
 * Shows a list with a loading spinner and an error panel holding a message and a retry button, and
 * switches which of them is visible. onCreateView inflates the layout and caches every view in the
 * fields, so the setters below work only after it has run. Callers drive the state by hand:
 * setLoading(false) also hides the error panel, so setError(true) must come after it for an error
 * to stay visible.
 */
package com.valnedor.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnedor.R;

public class RecyclerViewFragment extends Fragment {

    ProgressBar progress;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    LinearLayout errorLayout;
    TextView errorText;
    Button retryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot returns the view unattached, because the fragment manager
        // adds it to the container itself.
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        progress = view.findViewById(R.id.progress);

        mRecyclerView = view.findViewById(R.id.recycler_view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        errorLayout = view.findViewById(R.id.error);
        errorText = view.findViewById(R.id.errorMessage);
        retryButton = view.findViewById(R.id.retryButton);

        return view;
    }

    /**
     * Shows either the spinner or the list, never both, and hides the error panel in both cases.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            progress.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the error panel, so the spinner and list keep whatever visibility setLoading
     * last gave them.
     */
    public void setError(boolean error) {
        if (error) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    /**
     * Any earlier listener on the retry button is replaced.
     */
    public void setOnErrorClickListener(View.OnClickListener onClickListener) {
        retryButton.setOnClickListener(onClickListener);
    }
}
