package app.ui.accessibility;

import java.util.Arrays;

/** All instances are equal and share one fixed hash code. */
public final class StaticKey {

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StaticKey)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash comes from a fixed array, so every instance shares it, matching equals.
    return Arrays.hashCode(new Object[] {0, 1, 0, 0, 0, false});
  }
}
