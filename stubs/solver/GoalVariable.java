// Compile-only stand-in for constraintlayout-core's SolverVariable (a library internal); no job runs through it.
package solver;

public class GoalVariable {
    public float[] strengthVector;
}
