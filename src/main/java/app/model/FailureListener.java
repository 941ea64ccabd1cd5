/*
 * Callback that receives the exception when an operation fails.
 */
package app.model;

public interface FailureListener
{
  void onFailure(Exception paramException);
}
