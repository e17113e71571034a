/*
 * Holds one wing's label, id and flat counts (total, sold, available), and lets such a record be
 * written to and rebuilt from a Parcel so Android components can pass it around.
 */
package com.fenbevex.directorbuiltup.availableflats;

import android.os.Parcel;
import android.os.Parcelable;

public class Building_Info implements Parcelable{

	int WingId,FlatsSold,TotalFlats,FlatsAvailable;
	String WingNo;


	
	public int getWingId() {
		return WingId;
	}

	public void setWingId(int wingId){
		this.WingId = wingId;
	}
	
	public String getWingNo() {
		return WingNo;
	}

	public void setWingNo(String wingNo){
		this.WingNo = wingNo;
	}
	
	public int getFlatsSold() {
		return FlatsSold;
	}

	public void setFlatsSold(int flatsSold){
		this.FlatsSold = flatsSold;
	}
	
	public int getTotalFlats() {
		return TotalFlats;
	}

	public void setTotalFlats(int totalFlats){
		this.TotalFlats = totalFlats;
	}
	
	public int getFlatsAvailable() {
		return FlatsAvailable;
	}

	public void setFlatsAvailable(int flatsAvailable){
		this.FlatsAvailable = flatsAvailable;
	}
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written as label, available, sold, total, id; createFromParcel reads them in
		// exactly this order, so a change to either method must be made to both, or values would
		// land in the wrong fields.
		dest.writeString(WingNo);

		dest.writeInt(FlatsAvailable);
		dest.writeInt(FlatsSold);
		dest.writeInt(TotalFlats);
		dest.writeInt(WingId);
	}

	public static final Parcelable.Creator<Building_Info> CREATOR = new Parcelable.Creator<Building_Info>() {
		@Override
		public Building_Info createFromParcel(Parcel in) {
			// Uses the no-argument constructor and fills the fields directly rather than through
			// the setters.
			Building_Info info = new Building_Info();
			info.WingNo = in.readString();
			info.FlatsAvailable = in.readInt();
			info.FlatsSold = in.readInt();
			info.TotalFlats = in.readInt();
			info.WingId = in.readInt();
			return info;
		}

		@Override
		public Building_Info[] newArray(int size) {
			return new Building_Info[size];
		}
	};
}
