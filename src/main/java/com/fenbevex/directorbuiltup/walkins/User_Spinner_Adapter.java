/*
 * Binds a list of UserByCompany_Pojo records to a spinner. The closed view and the drop-down rows
 * both inflate user_spin_row and cache its TextView in a UserView holder stored as the view's tag,
 * so recycled rows skip findViewById. Position 0 is always labelled "--Select--" regardless of its
 * record, so the first list entry is a placeholder and user names appear from index 1. The id is
 * never shown and stays on the item for whoever reads the selection.
 */
package com.fenbevex.directorbuiltup.walkins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

@SuppressLint("DefaultLocale")
public class User_Spinner_Adapter extends ArrayAdapter<UserByCompany_Pojo> {
    private final Activity activity;
    private final List<UserByCompany_Pojo> users;
    /**
     * Last label written by either view method; it is shared between calls and never read back.
     */
    String text;

    public User_Spinner_Adapter(Activity activity, List<UserByCompany_Pojo> users) {
        // The layout given to super is not what gets rendered, since both view methods inflate
        // user_spin_row themselves.
        super(activity, R.layout.walkins_between_dates, users);
        this.activity = activity;
        this.users = users;

    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        UserView holder = null;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.user_spin_row, null);
            holder = new UserView();

            holder.usersName = (TextView) convertView
                    .findViewById(R.id.textUsers);
            convertView.setTag(holder);

        } else {
            holder = (UserView) convertView.getTag();
        }

        // The user is read before the index-0 test, so the list must hold a placeholder at 0 or
        // the call fails for an empty list.
        UserByCompany_Pojo user = users.get(position);
        if (position == 0) {
            text = "--Select--";
            holder.usersName.setText(text);
        } else {
            text = user.getUserName();
            holder.usersName.setText(text);

        }

        return convertView;
    }

    protected static class UserView {
        protected TextView usersName;

    }

    /**
     * Same binding as getDropDownView, so the selected-item view shows "--Select--" while the
     * placeholder is chosen.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        UserView holder = null;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.user_spin_row, null);
            holder = new UserView();

            holder.usersName = (TextView) convertView
                    .findViewById(R.id.textUsers);
            convertView.setTag(holder);

        } else {
            holder = (UserView) convertView.getTag();
        }

        UserByCompany_Pojo user = users.get(position);
        if (position == 0) {
            text = "--Select--";
            holder.usersName.setText(text);
        } else {
            text = user.getUserName();
            holder.usersName.setText(text);

        }

        return convertView;
    }
}
