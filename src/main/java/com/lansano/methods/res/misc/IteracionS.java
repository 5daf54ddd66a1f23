package com.lansano.methods.res.misc;

/**
 * The entity class is used to store the values x0, x, x2 and fxn of an iteration
 * together with its number
 *
 */
public class IteracionS {
	 /**
	  * Inside this class the simple name Iteracion means this int field, not the Iteracion class,
	  * wherever an expression could mean either.
	  */
	 public int Iteracion;
	 public double fxn;
	 public double x2;
	 public double x0;
	 public double x;
	
	
	public IteracionS() {
		super();
	}
	
	public double getFxn() {
		return fxn;
	}
	public int getIteracion() {
		return Iteracion;
	}
	public double getX() {
		return x;
	}
	public double getX0() {
		return x0;
	}
	public double getX2() {
		return x2;
	}
	public void setFxn(double fxn) {
		this.fxn = fxn;
	}
	public void setIteracion(int iteracion) {
		Iteracion = iteracion;
	}
	public void setX(double x) {
		this.x = x;
	}
	public void setX0(double x0) {
		this.x0 = x0;
	}
	public void setX2(double x2) {
		this.x2 = x2;
	}
	 
}
