/*
 * Feeds a list of User_Pojo into a spinner-style widget, drawing each user's name in the
 * user_spinner row layout for both the closed view and the drop-down list. getView and
 * getDropDownView follow the same view-holder steps: inflate once, cache the TextView in a
 * UsersView tag, then reuse it on recycled rows. A name equal to "NA", the placeholder LoadUsers
 * stores for an empty name, is shown as blank text.
 */
package com.fenbevex.directorbuiltup.leadconversion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Users_Adapter extends ArrayAdapter<User_Pojo>
{

	private final Activity activity;
	private final List<User_Pojo> Users;
	/**
	 * Scratch fields overwritten on every row call; they hold only the last row drawn, not the
	 * widget's selection.
	 */
	User_Pojo currentUser=null;
	String user;
	

	public Users_Adapter (Activity activity, List<User_Pojo> users) {
		super(activity,R.layout.enquiry_summary, users);
		this.activity = activity;
		this.Users = users;
		
	}
	
	
	@Override
	public int getCount() {
		return Users.size();
	}
	
	@Override
	public User_Pojo getItem(int position) {
		return Users.get(position);
	}
	
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		UsersView cv;
		if (convertView == null) { 

			convertView = activity.getLayoutInflater().inflate(R.layout.user_spinner, null);

			cv = new UsersView();
			cv.UserName = (TextView)convertView.findViewById(R.id.txtUsers);
		
			convertView.setTag(cv);
		}
		else {
			cv = (UsersView)convertView.getTag();
		}

		currentUser = Users.get(position);


		user = currentUser.getUserName();
		
		if(user.equals("NA"))
			cv.UserName.setText("");
		else		
			cv.UserName.setText(user);
		
		return convertView;
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
	
		UsersView cv;
		if (convertView == null) { 

			convertView = activity.getLayoutInflater().inflate(R.layout.user_spinner, null);

			cv = new UsersView();
			cv.UserName = (TextView)convertView.findViewById(R.id.txtUsers);
			convertView.setTag(cv);
		}
		else {
			cv = (UsersView)convertView.getTag();
		}

		currentUser = Users.get(position);


		user = currentUser.getUserName();
		
		if(user.equals("NA"))
			cv.UserName.setText("");
		else		
			cv.UserName.setText(user);
		
		
		return convertView;
	}
	

	protected static class UsersView {
		
		protected TextView UserName;
		
	}
	


}
