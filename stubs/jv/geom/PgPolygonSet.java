// Stand-in for jv.geom.PgPolygonSet of the jv.* viewer library: vertices joined by two-vertex polygons.
package jv.geom;

import java.awt.Color;

import jv.vecmath.PdVector;

public class PgPolygonSet {
	public PdVector[] vertices;
	public int[][] polygons;
	public Color polygonColor = Color.BLACK;
	public boolean polygonsShown = true;

	/**
	 * This stub ignores the dimension argument, whereas the library's constructor uses it to set
	 * the dimension of the vertices.
	 */
	public PgPolygonSet(int dim) {
	}

	public void setNumVertices(int n) {
		vertices = new PdVector[n];
	}

	public void setNumPolygons(int n) {
		polygons = new int[n][];
	}

	public void setVertex(int i, PdVector v) {
		vertices[i] = v;
	}

	public void setVertex(int i, double x, double y, double z) {
		vertices[i] = new PdVector(x, y, z);
	}

	public PdVector getVertex(int i) {
		return vertices[i];
	}

	public void setPolygon(int i, int from, int to) {
		polygons[i] = new int[] {from, to};
	}

	public void setGlobalPolygonColor(Color c) {
		polygonColor = c;
	}

	public void showPolygons(boolean show) {
		polygonsShown = show;
	}

	// The stand-in display draws no labels, vertices, polygon sizes or arrows.
	public void setLabelColor(int i, Color c) {}
	public void showVertexLabels(boolean show) {}
	public void setGlobalVertexColor(Color c) {}
	public void setGlobalVertexSize(double size) {}
	public void showVertices(boolean show) {}
	public void setPolygonSize(int i, double size) {}
	public void showPolygonSizes(boolean show) {}
	public void showPolygonEndArrow(boolean show) {}
}
