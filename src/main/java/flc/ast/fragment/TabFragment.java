/*
 * Provides a page that is a bare ListView filled with the movies, up to 20, of the tag list named
 * by the hashid argument.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.ExplainMoreActivity;

public class TabFragment extends Fragment {

    public static TabFragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        fragment.setArguments(new Bundle());
        // The id is kept in the arguments bundle, which the fragment manager keeps when it
        // recreates the fragment.
        fragment.getArguments().putString("hashid", hashid);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView view = new ListView(getContext());
        // Each new view starts a fresh request, so detaching and reattaching the fragment reloads
        // the list.
        ExplainMoreActivity.load(view, ExplainMoreActivity.URL + getArguments().getString("hashid"), "");
        return view;
    }
}
