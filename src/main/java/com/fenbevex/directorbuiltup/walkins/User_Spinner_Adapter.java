package com.fenbevex.directorbuiltup.walkins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

/**
 * Spinner adapter showing user names, except that position 0 always reads "--Select--". The list's
 * first element is a placeholder whose name is never displayed.
 */
@SuppressLint("DefaultLocale")
public class User_Spinner_Adapter extends ArrayAdapter<UserByCompany_Pojo> {
    private final Activity activity;
    private final List<UserByCompany_Pojo> scheme;
    String text;

    public User_Spinner_Adapter(Activity activity, List<UserByCompany_Pojo> scheme) {
        // This layout is never inflated, since both view methods are overridden and inflate
        // user_spin_row instead.
        super(activity, R.layout.walkins_between_dates, scheme);
        this.activity = activity;
        this.scheme = scheme;

    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        UserView holder = null;
        // A recycled row keeps its holder in the tag, so findViewById runs only on first
        // inflation.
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

        UserByCompany_Pojo sResult = scheme.get(position);
        if (position == 0) {
            text = "--Select--";
            holder.usersName.setText(text);
        } else {
            text = sResult.getUserName();
            holder.usersName.setText(text);

        }

        return convertView;
    }

    protected static class UserView {
        protected TextView usersName;

    }

    /**
     * Renders the same way as getDropDownView, so the closed spinner also reads "--Select--" while
     * position 0 is selected.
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

        UserByCompany_Pojo sResult = scheme.get(position);
        if (position == 0) {
            text = "--Select--";
            holder.usersName.setText(text);
        } else {
            text = sResult.getUserName();
            holder.usersName.setText(text);

        }

        return convertView;
    }
}
