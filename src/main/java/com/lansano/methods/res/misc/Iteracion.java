package com.lansano.methods.res.misc;

/**
 * The entity class is used to store the iteration number, the value xn and F
 *
 */
public class Iteracion {

	/**
	 * Fields are public, so callers can change them without the setters; all of them start at
	 * zero.
	 */
	public int Number;
	public double xn;
	public double F;
	
	public Iteracion() {
		super();
	}
	
	public double getF() {
		return F;
	}
	public int getNumber() {
		return Number;
	}
	public double getXn() {
		return xn;
	}
	public void setF(double f) {
		F = f;
	}
	public void setNumber(int number) {
		Number = number;
	}
	public void setXn(double xn) {
		this.xn = xn;
	}

}
