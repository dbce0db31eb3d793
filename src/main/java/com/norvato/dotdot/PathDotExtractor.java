/*
 * Walks an SvgPath in steps of 0.1 along its length and turns it into numbered Dots. The first dot
 * sits at the start; after that, a dot is added where the tangent changes and the point is not
 * adjacent to the previous dot. Each dot carries a copy of the path piece from the previous dot to
 * itself, drawn with the source path's paint. The measure, position, tangent, last-point and
 * segment fields are reused across calls, so one instance must not run two extractions at the same
 * time.
 */
package com.norvato.dotdot;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class PathDotExtractor {

    public final PathMeasure measure;

    public final float[] pos;

    public final float[] tan;

    public final PointF lastPoint;

    public final Path segment;

    public final List extractDots(SvgPath path) {
        if (path == null) {
            Intrinsics.throwParameterIsNullException("path");
            throw null;
        }
        ArrayList result = new ArrayList();
        float distance = 0.0F;
        // Per-call state is reset here because the fields outlive each call.
        lastPoint.set(0.0F, 0.0F);
        segment.reset();
        // The path is measured as is, without being force-closed.
        measure.setPath(path, false);
        float[] prevTan = new float[2];
        float length = measure.getLength();
        float acceptedLength = 0.1F;
        int dotNumber = 1;
        float start = 0.0F;
        // A length of 100 gives about 1000 samples, because the distance grows by 0.1 each time.
        while (distance < length) {
            measure.getPosTan(distance, pos, tan);
            // The first sample always becomes dot 1 with an empty segment, since the segment was
            // just reset.
            if (distance <= 0) {
                PointF pointF = new PointF(pos[0], pos[1]);
                result.add(new Dot(dotNumber, pointF, new SvgPath(new Path(segment), path.paint)));
                lastPoint.set(pointF);
                dotNumber++;
                start = distance;
            } else {
                // a change of the tangent means the path turns here
                float diffX = Math.abs(tan[0] - prevTan[0]);
                float diffY = Math.abs(tan[1] - prevTan[1]);
                Timber.d("isTurnAround diffX: " + diffX + ", diffY: " + diffY);

                // A change of 0.001 or more in either tangent component between consecutive
                // samples counts as a turn.
                if (diffX >= 0.001F || diffY >= 0.001F) {
                    PointF pointF = new PointF(pos[0], pos[1]);
                    float x = lastPoint.x;
                    float y = lastPoint.y;

                    float diffX2 = Math.abs(pointF.x - x);
                    float diffY2 = Math.abs(pointF.y - y);
                    Timber.d("isAdjacent diffX: " + diffX2 + ", diffY: " + diffY2);

                    // Example: previous dot (0,0) and turn point (50,10) give a y difference of
                    // 10, which counts as adjacent, so no dot is added.
                    boolean isAdjacent = diffX2 <= 20.0F || diffY2 <= 20.0F;
                    // only turns far enough from the previous dot get a new dot
                    if (!isAdjacent && measure.getSegment(start, distance, segment, true)) {
                        // The segment is copied into a new Path because the shared segment is
                        // reset at the end of every step.
                        result.add(new Dot(dotNumber, pointF, new SvgPath(new Path(segment), path.paint)));
                        lastPoint.set(pointF);
                        dotNumber++;
                        start = distance;
                    }
                }
            }
            // Tangents are kept after every sample, so a turn is found by comparing neighbouring
            // samples only.
            prevTan[0] = tan[0];
            prevTan[1] = tan[1];
            distance += acceptedLength;
            segment.reset();
        }
        return result;
    }

    public PathDotExtractor() {
        measure = new PathMeasure();
        pos = new float[2];
        tan = new float[2];
        lastPoint = new PointF();
        segment = new Path();
    }
}
