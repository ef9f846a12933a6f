/*
 * Samples a Path at evenly spaced distances along its length into parallel x and y tables. It then
 * maps an input x to y by binary-searching those tables and interpolating linearly between the two
 * nearest samples. The quad and cubic constructors build a curve from (0,0) to (1,1) and pass it
 * to the Path constructor. That constructor does all sampling once up front, and getInterpolation
 * only reads the tables.
 */
package interpolator;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * An interpolator that is based on a android.graphics.Path. This can be
 * especially useful in performing more complex curves without having to
 * program custom interpolator classes.
 */
public class PathBasedInterpolator implements Interpolator
{
	/**
	 * Index i in xCoords and yCoords is the same sample point.
	 */
	public final float[] xCoords;
	public final float[] yCoords;

	/**
	 * Spacing between samples, measured along the path length.
	 */
	public static final float PRECISION = .002f;

	public PathBasedInterpolator(final float controlX, final float controlY)
	{
		this(createQuadPath(controlX, controlY));
	}

	public PathBasedInterpolator(final float controlX1, final float controlY1, final float controlX2, final float controlY2)
	{
		this(createCubicPath(controlX1, controlY1, controlX2, controlY2));
	}

	public static Path createCubicPath(final float controlX1, final float controlY1, final float controlX2, final float controlY2)
	{
		Path path = new Path();
		path.moveTo(0, 0);
		path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
		return path;
	}

	public static Path createQuadPath(final float controlX, final float controlY)
	{
		Path path = new Path();
		path.moveTo(0, 0);
		path.quadTo(controlX, controlY, 1, 1);
		return path;
	}

	public PathBasedInterpolator(final Path path)
	{
		PathMeasure pm = new PathMeasure(path, false);
		final float pathLength = pm.getLength();
		// A straight diagonal path has length about 1.414, so (int)(1.414 / .002) + 1 gives 708
		// samples, the last at the path end.
		final int numPoints = (int)(pathLength / PRECISION) + 1;
		xCoords = new float[numPoints];
		yCoords = new float[numPoints];
		float[] position = new float[2];
		for (int i = 0; i < numPoints; ++i)
		{
			final float distance = (i * pathLength) / (numPoints - 1);
			pm.getPosTan(distance, position, null);
			xCoords[i] = position[0];
			yCoords[i] = position[1];
		}
	}

	@Override
	public float getInterpolation(final float x)
	{
		if (x <= 0)
			return 0;
		if (x >= 1)
			return 1;

		// binary search for the sampled segment containing x
		int lower = 0, upper = xCoords.length - 1;

		// The search assumes xCoords rises with the index, and it narrows until lower and upper
		// are adjacent samples bracketing x.
		while (upper - lower > 1)
		{
			final int test = (lower + upper) / 2;
			if (x < xCoords[test])
				upper = test;
			else
				lower = test;
		}

		final float diff = xCoords[upper] - xCoords[lower];

		// both neighbouring samples share the same x value
		if (diff == 0)
			return yCoords[lower];

		// With samples (0.4, 0.2) and (0.5, 0.3), x = 0.45 gives 0.2 + 0.5 * 0.1 = 0.25.
		return yCoords[lower] + (((x - xCoords[lower]) / diff) * (yCoords[upper] - yCoords[lower]));
	}
}
