/*
 * Adapts a list of Scheme objects for a list or a dropdown, showing each scheme's name in a row
 * inflated from scheme_rowlist. getView and getDropDownView follow the same steps. When no view is
 * recycled they inflate a row and store a SchemeView holder in its tag; otherwise they reuse the
 * holder from the tag. Either way they then set the name for the requested position.
 */
package com.fenbevex.directorbuiltup.menuactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

@SuppressLint("DefaultLocale")
public class Scheme_Adapter extends ArrayAdapter<Scheme> {
	private final Activity activity;
	/**
	 * Same list handed to the superclass, so the row count and the positions used here refer to
	 * the same entries.
	 */
	private final List<Scheme> scheme;
	/**
	 * Overwritten on every row bind; it holds only the most recently shown name.
	 */
	String name;
	/**
	 * Caches the row's TextView so findViewById runs only when a row is inflated.
	 */
	protected static class SchemeView 
	{
		protected TextView schemeName;
	}
	public Scheme_Adapter(Activity activity, List<Scheme> scheme) 
	{
		// Both view methods inflate their own row layout, so the resource id passed here does not
		// decide how rows look.
		super(activity, R.layout.menu_activity, scheme);
		this.activity = activity;
		this.scheme = scheme;
	}
	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) 
	{
		final SchemeView holder;
        if (view == null) {
        	view = activity.getLayoutInflater().inflate(R.layout.scheme_rowlist, null);               
        	holder = new SchemeView();             
        	holder.schemeName = (TextView) view.findViewById(R.id.SchemeName);            
              view.setTag(holder);
             } else {
               // A recycled view was inflated by this adapter, so its tag is the SchemeView set
               // when it was created.
               holder = (SchemeView) view.getTag();
              }
        name=scheme.get(position).getSchemeName();
		holder.schemeName.setText(name);

		return view;
	}
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
	 final SchemeView holder;
     if (view == null) {
     	view = activity.getLayoutInflater().inflate(R.layout.scheme_rowlist, null);               
     	holder = new SchemeView();             
     	holder.schemeName = (TextView) view.findViewById(R.id.SchemeName);            
           view.setTag(holder);
          } else {
            holder = (SchemeView) view.getTag();
           }
     Scheme s = scheme.get(position);
     name=s.getSchemeName();
     holder.schemeName.setText(s.getSchemeName());
     return view;
	    }
}
