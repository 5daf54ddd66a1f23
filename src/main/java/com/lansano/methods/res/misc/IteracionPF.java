package com.lansano.methods.res.misc;

/**
 * The entity class is used to store a value, its iteration number and Ev
 *
 */
public class IteracionPF {

	public double valueOf;
	public int NI;
	public double Ev;

	/**
	 * Leaves valueOf and Ev at 0.0 and NI at 0 until the setters run.
	 */
	public IteracionPF(){
		super();
	}
	
	public double getEv() {
		return Ev;
	}
	
	public int getNI() {
		return NI;
	}
	
	public double getValueOf() {
		return valueOf;
	}
	
	public void setEv(double ev) {
		Ev = ev;
	}
	public void setNI(int ni) {
		NI = ni;
	}
	public void setValueOf(double valueOf) {
		this.valueOf = valueOf;
	}
	
	
}
