/*
 * Abstract base that passes a status and an optional name to StatusItem.
 */
package o

public abstract class BaseStatusItem(
  status: Status,
  name: String?
) : StatusItem(status, name)
