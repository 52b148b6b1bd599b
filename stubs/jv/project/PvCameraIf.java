// Stand-in for jv.project.PvCameraIf of the jv.* viewer library: the camera of a display.
package jv.project;

import jv.vecmath.PdVector;

public interface PvCameraIf {
	void setPosition(PdVector position);

	void setViewDir(PdVector viewDir);

	void setRoll(double roll);

	void update(Object event);
}
