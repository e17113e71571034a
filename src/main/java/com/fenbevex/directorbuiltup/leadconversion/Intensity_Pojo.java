/*
 * Holds one intensity option as two strings, an id and the displayed text, filled through setters
 * and read by Intensity_Adapter and the spinner listener.
 */
package com.fenbevex.directorbuiltup.leadconversion;

/*
 * Lead Conversion Intensity Dropdown
 */
public class Intensity_Pojo
{
	String IntensityId;
	String Intensity;
	public String getIntensityId() 
	{
		return IntensityId;
	}

	public void setIntensityId(String intensityId) 
	{
		this.IntensityId = intensityId;
	}
	
	public String getIntensity() 
	{
		return Intensity;
	}

	public void setIntensity(String intensity) 
	{
		this.Intensity = intensity;
	}
}
