/*
 * Maps a ServiceRequest to a ServiceResult and transforms one ServiceEvent into another.
 */
package o;

public interface Mapper {	
	ServiceResult map(final ServiceRequest p0);
	
	ServiceEvent transform(final ServiceEvent p0);
}
