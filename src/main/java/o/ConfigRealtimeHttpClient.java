/*
 * Package-private interface that adds no members to java.lang.reflect.Type.
 */
package o;

import java.lang.reflect.Type;

interface ConfigRealtimeHttpClient extends Type
{
}
