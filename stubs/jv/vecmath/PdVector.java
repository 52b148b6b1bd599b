// Stand-in for jv.vecmath.PdVector of the jv.* viewer library: a vector of doubles.
package jv.vecmath;

public class PdVector {
	public double[] data;

	public PdVector(int size) {
		data = new double[size];
	}

	public PdVector(double x, double y, double z) {
		data = new double[] {x, y, z};
	}

	public void copy(PdVector v) {
		data = v.data.clone();
	}

	public void multScalar(double s) {
		for (int i = 0; i < data.length; i++)
			data[i] *= s;
	}

	public void setName(String name) {
	}
}
