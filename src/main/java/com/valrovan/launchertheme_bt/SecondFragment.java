/*
 * Inflates a layout holding a +1 button, then builds a Play Store details link from the host
 * activity's package name in onCreateView. That link is handed to the button on every onResume.
 */
package com.valrovan.launchertheme_bt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.plus.PlusOneButton;

public class SecondFragment extends Fragment {

    private PlusOneButton mPlusOneButton;
    private String applicationLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view =  inflater.inflate(R.layout.second_fragment,container,false);
        mPlusOneButton = (PlusOneButton) view.findViewById(R.id.plus_one_button);
        Log.e("get link","get link");
        // Needs the host activity; for package com.example.app the link ends in
        // details?id=com.example.app.
        applicationLink = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // findViewById returns null when the layout lacks that id, and then the button is never
        // initialized.
        if (mPlusOneButton != null){
            Log.e("initialize link","initialize link: _ "+applicationLink);
            mPlusOneButton.initialize(applicationLink, 0);
        }
    }
}
