/*
 * Accumulates line-level coverage for a source node on top of the aggregate counters inherited
 * from CoverageNodeImpl. Per-line data lives in an array indexed from offset, and ensureCapacity
 * grows that array to cover each new line range while keeping existing entries at their line
 * numbers. Both increment methods add to the node totals and pass per-line counts to
 * incrementLine, which also keeps the line counter in step by classifying each line as missed or
 * covered. getFirstLine, getLastLine and getLine read the same array and return -1 or an empty
 * line when nothing is stored.
 */
package app.coverage.line;

import org.jacoco.core.analysis.ILine;
import org.jacoco.core.analysis.ISourceNode;
import org.jacoco.core.analysis.ICounter;
import org.jacoco.core.analysis.ICoverageNode;
import org.jacoco.core.analysis.CoverageNodeImpl;
import org.jacoco.core.internal.analysis.CounterImpl;
import org.jacoco.core.internal.analysis.LineImpl;

/**
 * Implementation for line coverage.
 */
public class LineCoverage extends CoverageNodeImpl implements ISourceNode {

  /**
   * Slot i holds line offset + i; null slots mean the line has no data and read back as
   * LineImpl.EMPTY. The array stays null until the first valid range arrives.
   */
  private LineImpl lines[] = null;
  /**
   * First line number stored in the array, or -1 until the array exists; getFirstLine returns it
   * directly.
   */
  private int offset = -1;

  /**
   * Constructor.
   * 
   * @param parent
   *            parent node
   * @param name
   *            name of node
   */
  public LineCoverage(final ICoverageNode.ElementType parent, final String name) {
    super(parent, name);
  }

  /**
   * Adjusts the size of the internal array to the given range of lines.
   * 
   * @param first
   *            start line
   * @param last
   *            end line
   */
  public void ensureCapacity(final int first, final int last) {
    // -1 means the caller has no line information, so such a range leaves the array unchanged.
    if (first == -1 || last == -1) {
      return;
    }

    if (lines == null) {
      // First allocation covers exactly the range: first 10 and last 14 give 5 slots with offset
      // 10.
      offset = first;
      lines = new LineImpl[last - first + 1];
    } else {
      // Merges the current range with the new one: current 10..14 and new 8..12 give startLine 8
      // and newSize 14 - 8 + 1 = 7.
      final int startLine = Math.min(getFirstLine(), first);
      final int newSize = Math.max(getLastLine(), last) - startLine + 1;
      // The array only grows; a range already inside the current bounds allocates nothing.
      if (newSize > lines.length) {
        final LineImpl newLines[] = new LineImpl[newSize];
        System.arraycopy(lines, 0, newLines, offset - startLine, lines.length);
        offset = startLine;
        lines = newLines;
      }
    }
  }

  /** {@inheritDoc} */
  public void increment(final ISourceNode node) {
    // All five aggregate counters of the child are added first, then its lines are merged one by
    // one.
    instructionCounter = instructionCounter
        .increment(node.getInstructionCounter());
    branchCounter = branchCounter
        .increment(node.getBranchCounter());
    complexityCounter = complexityCounter
        .increment(node.getComplexityCounter());
    methodCounter = methodCounter
        .increment(node.getMethodCounter());
    classCounter = classCounter
        .increment(node.getClassCounter());

    // A child without line information still adds to the totals but contributes no per-line data.
    if (node.getFirstLine() != -1) {
      int line = node.getFirstLine();
      final int lastLine = node.getLastLine();
      // Growing once for the child's whole range means each incrementLine call below finds its
      // line already in range and allocates nothing.
      ensureCapacity(line, lastLine);
      while (line <= lastLine) {
        final ILine classLine = node.getLine(line);
        incrementLine(classLine.getInstructionCounter(), classLine.getBranchCounter(),
            line);
        line++;
      }
    }

  }

  /** {@inheritDoc} */
  public void increment(final ICounter instructions,
      final ICounter branches, final int line) {
    // Line -1 adds only to the instruction and branch totals; unlike the node overload, this one
    // leaves the method, class and complexity counters alone.
    if (line != -1) {
      incrementLine(instructions, branches, line);
    }
    instructionCounter = instructionCounter.increment(instructions);
    branchCounter = branchCounter.increment(branches);
  }

  private void incrementLine(final ICounter instructions,
      final ICounter branches, final int line) {
    // Guarantees line - offset is a valid index for the store below.
    ensureCapacity(line, line);
    final LineImpl data = getLine(line);
    // The line's totals are read before merging so the line counter can tell whether this line was
    // empty, fully missed or already covered.
    final int before = data.getInstructionCounter().getTotalCount();
    final int beforeCovered = data.getInstructionCounter()
        .getCoveredCount();
    lines[line - offset] = data.increment(instructions, branches);

    // An empty line becomes one missed line (1,0) or one covered line (0,1); a fully missed line
    // that now gets covered instructions moves from missed to covered via increment(-1, 1).
    // Example: 3 missed instructions on a new line add one missed line; 2 covered instructions
    // later turn it into one covered line. Input with no instructions, or missed instructions on a
    // line that already has some, leaves the counter alone.
    if (instructions.getTotalCount() > 0) {
      if (instructions.getCoveredCount() == 0) {
        if (before == 0) {
          lineCounter = lineCounter.increment(CounterImpl.COUNTER_1_0);
        }
      } else {
        if (before == 0) {
          lineCounter = lineCounter.increment(CounterImpl.COUNTER_0_1);
        } else if (beforeCovered == 0) {
          lineCounter = lineCounter.increment(-1, 1);
        }
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public int getFirstLine() {
    return offset;
  }

  /** {@inheritDoc} */
  @Override
  public int getLastLine() {
    // Last line is offset + length - 1: offset 8 with 7 slots gives 14.
    return lines == null ? -1 : offset + lines.length - 1;
  }

  /** {@inheritDoc} */
  @Override
  public LineImpl getLine(final int nr) {
    // Out-of-range or unset lines yield LineImpl.EMPTY rather than null, so incrementLine can call
    // increment on the result directly.
    if (lines == null || nr < getFirstLine() || nr > getLastLine()) {
      return LineImpl.EMPTY;
    } else {
      final LineImpl data = lines[nr - offset];
      return data == null ? LineImpl.EMPTY : data;
    }
  }
}
