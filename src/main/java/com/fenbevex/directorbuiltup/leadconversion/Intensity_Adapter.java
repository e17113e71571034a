/*
 * Supplies the rows of the intensity spinner from a list of Intensity_Pojo items, showing each
 * item's intensity text and turning the value "NA" into a blank label. The closed spinner and its
 * open dropdown use different row layouts but share the IntensityView holder. The holder is cached
 * in each row's tag, so a recycled row skips the findViewById lookup.
 */
package com.fenbevex.directorbuiltup.leadconversion;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.List;

public class Intensity_Adapter extends ArrayAdapter<Intensity_Pojo>{
	private final Activity activity;
	/**
	 * The same list given to the base adapter; getCount and getItem answer from it directly.
	 */
	private final List<Intensity_Pojo> Inten;
	/**
	 * Scratch fields overwritten on every getView and getDropDownView call; they hold no state
	 * between calls.
	 */
	Intensity_Pojo currentIntensity = null;
	String Intensity;
	public Intensity_Adapter(Activity activity, List<Intensity_Pojo> resInten) {
		super(activity, R.layout.enquiry_summary, resInten);
		this.activity = activity;
		this.Inten = resInten;
	}

	/**
	 * Keeps the one label of a row so a recycled row can be rebound without searching its views
	 * again.
	 */
	protected static class IntensityView {
		protected TextView Intensity;
	}

	@Override
	public int getCount() {
		return Inten.size();
	}

	@Override
	public Intensity_Pojo getItem(int position)	{
		return Inten.get(position);
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row comes from this same layout, so its tag is the holder stored below
			// when it was first inflated.
			View row = convertView;
			IntensityView viewHolder = null;

			if (row == null)
			{
				LayoutInflater inflator = activity.getLayoutInflater();
				row = inflator.inflate(R.layout.unitarea_rowlist, null);
				viewHolder = new IntensityView();
				viewHolder.Intensity = (TextView) row.findViewById(R.id.UnitArea);
				
				row.setTag(viewHolder);
			} 
			else 
			{
				viewHolder = (IntensityView) row.getTag();
			}

			currentIntensity = Inten.get(position);
	
			Intensity = currentIntensity.getIntensity();
			// "NA" is shown as an empty label, so that entry reads as blank rather than as the
			// literal text.
			if(Intensity.equals("NA"))
			{
				viewHolder.Intensity.setText("");
			}
			else
			{
				viewHolder.Intensity.setText(Intensity);
			}

		return row;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
			// Uses its own layout and text view id, so the open dropdown rows can look different
			// from the closed spinner row.
			View row = view;
			IntensityView viewHolder = null;

			if (row == null)
			{
				LayoutInflater inflator = activity.getLayoutInflater();
				row = inflator.inflate(R.layout.intensity_spinner, null);
				viewHolder = new IntensityView();
				viewHolder.Intensity = (TextView) row.findViewById(R.id.txtIntensity);
				
				row.setTag(viewHolder);
			} 
			else 
			{
				viewHolder = (IntensityView) row.getTag();
			}

			currentIntensity = Inten.get(position);
	
			Intensity = currentIntensity.getIntensity();
			if(Intensity.equals("NA"))
			{
				viewHolder.Intensity.setText("");
			}
			else
			{
				viewHolder.Intensity.setText(Intensity);
			}


		return row;
	}
}
