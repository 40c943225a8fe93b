/*
 * Gson model of one due report row. It maps the reply's keys, such as INSTDATE, ID and Approve,
 * onto fields. Amount is parsed as an int and the rest as strings. Only Approve has a setter, so
 * it is the one field that code can change after parsing.
 */
package com.sylavan.Models.dueReport;

import com.google.gson.annotations.SerializedName;

public class RegnDetailsItem{

	@SerializedName("Amount")
	private int amount;

	@SerializedName("PlanType")
	private String planType;

	@SerializedName("INSTDATE")
	private String iNSTDATE;

	@SerializedName("ID")
	private String iD;

	@SerializedName("Approve")
	private String Approve;

	@SerializedName("MemberName")
	private String memberName;

	@SerializedName("Type")
	private String type;

	public String getApprove() {
		return Approve;
	}

	public void setApprove(String approve) {
		Approve = approve;
	}

	public String getType(){return type;}
	public int getAmount(){
		return amount;
	}

	public String getPlanType(){
		return planType;
	}

	public String getINSTDATE(){
		return iNSTDATE;
	}

	public String getID(){
		return iD;
	}

	public String getMemberName(){
		return memberName;
	}
}
