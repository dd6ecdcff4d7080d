/*
 * Holds a set of styled attribute values, either read from XML through an Android TypedArray or
 * copied from another instance. readAttributes translates each styleable index to a small case
 * code via the Keys table. It then stores the matching value in a field of this class or its
 * superclass. copyFrom copies every field after the superclass copies its own, and both copy and
 * clone fill a fresh instance that way. Float fields start as NaN and the others at -1 or 0 until
 * set.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import java.util.HashMap;

public class StyledAttributes extends TargetAttributes {
    String hint = null;
    int maxLines = -1;
    int gravity = 0;
    float alpha = Float.NaN;
    float dimension = Float.NaN;
    float padding = Float.NaN;
    float elevation = Float.NaN;
    float radius = Float.NaN;
    float scale = Float.NaN;
    int flags = 0;
    private float offsetX = Float.NaN;
    private float offsetY = Float.NaN;

    public StyledAttributes() {
        type = 2;
    }

    /**
     * source must be a StyledAttributes, because it is cast after the superclass copy; offsetX and
     * offsetY are assigned nowhere else in this class.
     */
    @Override
    public final BaseAttributes copyFrom(BaseAttributes source) {
        super.copyFrom(source);
        StyledAttributes styledAttributes = (StyledAttributes) source;
        hint = styledAttributes.hint;
        maxLines = styledAttributes.maxLines;
        gravity = styledAttributes.gravity;
        alpha = styledAttributes.alpha;
        dimension = styledAttributes.dimension;
        padding = styledAttributes.padding;
        elevation = styledAttributes.elevation;
        radius = styledAttributes.radius;
        scale = styledAttributes.scale;
        flags = styledAttributes.flags;
        offsetX = styledAttributes.offsetX;
        offsetY = styledAttributes.offsetY;
        return this;
    }

    @Override
    public final BaseAttributes copy() {
        return new StyledAttributes().copyFrom(this);
    }



    @Override
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context
                        .obtainStyledAttributes(attributeSet, R.styleable.StyledAttributes);
        // getIndexCount covers only the attributes present in the set, so absent ones keep their
        // current values.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // SparseIntArray.get returns 0 for an index missing from Keys, which falls to the
            // default branch and changes nothing.
            switch (StyledAttributes.Keys.ids.get(index)) {
                case 1:
                    // When resource ids are preferred, a value that resolves to no resource (-1)
                    // is read again as a string tag; otherwise the stored value type picks tag or
                    // id. Both continue and break move on to the next index, as nothing follows
                    // the switch.
                    if (LayoutConfig.preferResourceIds) {
                        targetId = obtainStyledAttributes
                                        .getResourceId(index, targetId);
                        if (targetId != -1) {
                            continue;
                        } else {
                            targetTag = obtainStyledAttributes.getString(index);
                            break;
                        }
                    } else if (obtainStyledAttributes.peekValue(index).type
                                    == 3) {
                        // value type 3 holds a string
                        targetTag = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        targetId = obtainStyledAttributes
                                        .getResourceId(index, targetId);
                        break;
                    }
                case 2:
                    position = obtainStyledAttributes.getInt(index,
                                    position);
                    break;
                case 3:
                    // A string value is kept as is; an integer value is used as an index into
                    // Curves.names.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        hint = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        hint =
                                        Curves.names[obtainStyledAttributes
                                                        .getInteger(index, 0)];
                        break;
                    }
                case 4:
                    fitMode = obtainStyledAttributes.getInteger(index, fitMode);
                    break;
                case 5:
                    gravity = obtainStyledAttributes.getInt(index, gravity);
                    break;
                case 6:
                    padding = obtainStyledAttributes.getFloat(index, padding);
                    break;
                case 7:
                    elevation = obtainStyledAttributes.getFloat(index, elevation);
                    break;
                case 8:
                    // One value sets both alpha and dimension, with the current dimension as the
                    // fallback.
                    alpha = obtainStyledAttributes.getFloat(index, dimension);
                    dimension = alpha;
                    break;
                case 9:
                    flags = obtainStyledAttributes.getInt(index, this.flags);
                    break;
                case 10:
                    maxLines = obtainStyledAttributes.getInt(index, this.maxLines);
                    break;
                case 11:
                    alpha = obtainStyledAttributes.getFloat(index, alpha);
                    break;
                case 12:
                    dimension = obtainStyledAttributes.getFloat(index, dimension);
                    break;
                default:
                    StyledAttributes.Keys.ids.get(index);
                    break;
            }

        }
        int position = this.position;
    }

    @Override
    public Object clone() {
        return new StyledAttributes().copyFrom(this);
    }

    /**
     * Adds nothing to the map.
     */
    @Override
    public final void collectValues(HashMap<String, AttributeValue> hashMap) {
    }

    /**
     * Maps each styleable index to the case number readAttributes switches on; flags maps to 9 and
     * alphaDimension to 8, so the entries are not in case order.
     */
    static final class Keys {
        private static SparseIntArray ids = new SparseIntArray();

        static {
            ids
                          .append(R.styleable.StyledAttributes_target, 1);
            ids.append(R.styleable.StyledAttributes_position,
                            2);
            ids.append(R.styleable.StyledAttributes_hint, 3);
            ids
                          .append(R.styleable.StyledAttributes_fitMode, 4);
            ids.append(R.styleable.StyledAttributes_gravity,
                            5);
            ids.append(R.styleable.StyledAttributes_padding, 6);
            ids.append(R.styleable.StyledAttributes_elevation, 7);
            ids
                          .append(R.styleable.StyledAttributes_flags, 9);
            ids.append(R.styleable.StyledAttributes_alphaDimension,
                            8);
            ids.append(R.styleable.StyledAttributes_alpha, 11);
            ids.append(R.styleable.StyledAttributes_dimension,
                            12);
            ids.append(R.styleable.StyledAttributes_maxLines, 10);
        }

        Keys() {
        }
    }
}
