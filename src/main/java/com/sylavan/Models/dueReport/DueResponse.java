/*
 * Gson model of the due report reply: an error code plus the list of rows that arrives under the
 * "Data" key.
 */
package com.sylavan.Models.dueReport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DueResponse{

	@SerializedName("Error_Code")
	private int errorCode;

	@SerializedName("Data")
	private List<RegnDetailsItem> regnDetails;

	public int getErrorCode(){
		return errorCode;
	}

	public List<RegnDetailsItem> getRegnDetails(){
		return regnDetails;
	}
}
