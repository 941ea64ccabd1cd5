/*
 * Value object for an encoding name that must not be null, with equality, hashing and text form
 * all based on that name alone.
 */
package app.model;

public final class Encoding
{
  public final String name;

  public Encoding(String str)
  {
    // The name is checked once here, so equals and hashCode can call its methods without checks.
    if (str == null) {
      throw new NullPointerException("name is null");
    }
    name = str;
  }

  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Encoding)) {
      return false;
    }
    String str = ((Encoding)obj).name;
    return name.equals(str);
  }

  public final int hashCode()
  {
    // XOR with a fixed constant keeps equal names at equal hashes.
    return 0xF4243 ^ name.hashCode();
  }

  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Encoding{name=\"");
    localStringBuilder.append(name);
    localStringBuilder.append("\"}");
    return localStringBuilder.toString();
  }
}
