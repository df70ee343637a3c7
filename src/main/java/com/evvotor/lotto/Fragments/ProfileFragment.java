/*
 * Inflates the profile screen and looks up its picture, name and mail fields and its update and
 * logout buttons. No listeners or data are attached, and the looked-up views are held only in
 * local variables, so nothing reads or changes them after the view is returned.
 */
package com.evvotor.lotto.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.evvotor.lotto.MainActivity;
import com.evvotor.lotto.R;

/**
 * User update profile fragment
 */
public class ProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MainActivity activity = (MainActivity) getActivity();

        final View view = inflater.inflate(R.layout.profile_view, container, false);

        ImageView profile_pic = view.findViewById(R.id.profile_pic);

        TextInputEditText reg_name = view.findViewById(R.id.regName);
        TextInputEditText reg_mail = view.findViewById(R.id.regMail);

        Button update_action = view.findViewById(R.id.profile_action_update);
        Button logout_action = view.findViewById(R.id.profile_action_logout);

        return view;
    }
}
