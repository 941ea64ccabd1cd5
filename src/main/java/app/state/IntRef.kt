/*
 * Mutable int holder; its text shows the value and hex hash.
 */
package app.state

class IntRef {
   var element: Int = 0

   override fun toString(): String {
      return "IntRef(element = " + element + ")@" + hashCode().toString(16)
   }
}
