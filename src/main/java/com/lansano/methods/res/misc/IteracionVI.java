package com.lansano.methods.res.misc;

/**
 * The entity class is used to store data of each iteration: an, bn, pn and fn.
 *
 */
public class IteracionVI {

	/**
	 * Fields have package access, so code outside this package reaches them only through the
	 * accessors; with no constructor declared, all start at zero.
	 */
	int Iteracion;
	double an;
	double bn;
	double pn;
	double fn;
	
	
	public double getAn() {
		return an;
	}
	public double getBn() {
		return bn;
	}
	public double getFn() {
		return fn;
	}
	public int getIteracion() {
		return Iteracion;
	}
	public double getPn() {
		return pn;
	}
	public void setAn(double an) {
		this.an = an;
	}
	public void setBn(double bn) {
		this.bn = bn;
	}
	public void setFn(double fn) {
		this.fn = fn;
	}
	public void setIteracion(int iteracion) {
		Iteracion = iteracion;
	}
	public void setPn(double pn) {
		this.pn = pn;
	}
}
