package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.google.zxing.ResultPoint;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.ParseException;
import org.json.simple.parser.Yytoken;

/**
 * Has two uses, chosen by mode. In mode 0, context is a DetectionResultColumn array and cell is
 * a Codeword (the barcode metadata). In mode 1, context is the JsonLexer used by parse. Each
 * method casts context for one mode, and calling it in the other mode throws ClassCastException.
 */
public class JsonParser {
	public Object context;
	public Object token;
	public int state;
	public Object cell;
	public final int mode;

	public JsonParser(Codeword cell, BoundingBox token) {
		this.mode = 0;
		this.cell = cell;
		this.state = cell.columnCount;
		this.token = token;
		// Two slots beyond cell.columnCount, so toString can read slot 0 and slot state+1. For
		// example, cell.columnCount = 3 gives 5 slots, indices 0 to 4.
		this.context = new DetectionResultColumn[this.state + 2];
	}

	/**
	 * Only a cell whose hasValidRowNumber() is false is touched. It gets rowNumber = fromIndex and
	 * the step resets when bucket equals (fromIndex % 3) * 3. For example, fromIndex 7 needs
	 * bucket = 3. fromIndex -1 never matches.
	 */
	public static int countStep(int fromIndex, int step, Codeword faultyHorizontalCell) {
		if (!faultyHorizontalCell.hasValidRowNumber()) {
			if (fromIndex != -1 && faultyHorizontalCell.bucket == fromIndex % 3 * 3) {
				faultyHorizontalCell.rowNumber = fromIndex;
				step = 0;
			} else {
				step++;
			}
		}
		return step;
	}

	public JsonParser() {
		this.mode = 1;
		this.context = new JsonLexer(null);
		this.token = null;
		this.state = 0;
	}

	/**
	 * A null argument is a no-op. Otherwise setRowNumberAsRowIndicatorColumn() runs on every
	 * non-null point before removeIncorrectCodewords, then rows from startRow up to but excluding
	 * endRow are filtered in place.
	 */
	public void pruneCells(DetectionResultColumn targetCorners) {
		if (targetCorners == null) {
			return;
		}
		DetectionResultRowIndicatorColumn targetMatrix = (DetectionResultRowIndicatorColumn) targetCorners;
		Codeword inputCell = (Codeword) this.cell;

		Codeword[] gridPoints = (Codeword[]) targetMatrix.codewords;

		int bulletCount = gridPoints.length;
		int i = 0;
		while (i < bulletCount) {
			Codeword point = gridPoints[i];
			if (point != null) {
				point.setRowNumberAsRowIndicatorColumn();
			}
			++i;
		}

		targetMatrix.removeIncorrectCodewords(gridPoints, inputCell);

		BoundingBox rect = (BoundingBox) targetMatrix.boundingBox;

		ResultPoint topPoint = (targetMatrix.isLeft ? rect.topLeft : rect.topRight);
		ResultPoint bottomPoint = (targetMatrix.isLeft ? rect.bottomLeft : rect.bottomRight);

		int startRow = targetMatrix.imageRowToCodewordIndex((int) topPoint.getY());
		int endRow = targetMatrix.imageRowToCodewordIndex((int) bottomPoint.getY());
		int lastRow = -1;
		int sameRowCount = 0;
		int maxSameRowCount = 1;

		for (int row = startRow; row < endRow; row++) {
			Codeword grid = gridPoints[row];
			if (grid == null) {
				continue;
			}
			int gridRow = grid.rowNumber;
			// lastRow starts at -1, so a first cell with rowNumber = 0 gives a difference of 1 and
			// is kept.
			int rowDifference = gridRow - lastRow;
			// Repeats of the same rowNumber are kept. sameRowCount measures the run, and
			// maxSameRowCount records it when rowNumber next steps by 1.
			if (rowDifference == 0) {
				sameRowCount++;
				continue;
			}
			if (rowDifference == 1) {
				maxSameRowCount = Math.max(maxSameRowCount, sameRowCount);
				lastRow = grid.rowNumber;
			} else {
				// Cells whose rowNumber goes backward, reaches inputCell.rowNumber (the row count),
				// or jumps farther than the current index are dropped outright.
				if (rowDifference < 0 || gridRow >= inputCell.rowNumber || rowDifference > row) {
					gridPoints[row] = null;
					continue;
				}
				if (maxSameRowCount > 2) {
					// The gap is widened once runs longer than 2 have been seen. For example, gap
					// 2 with a longest run of 4 checks 4 earlier slots.
					rowDifference *= maxSameRowCount - 2;
				}
				// drop the cell when one of the preceding rows already holds a cell
				boolean hasPrevious = rowDifference >= row;
				for (int back = 1; back <= rowDifference && !hasPrevious; back++) {
					hasPrevious = gridPoints[row - back] != null;
				}
				if (hasPrevious) {
					gridPoints[row] = null;
					continue;
				}
				lastRow = grid.rowNumber;
			}
			sameRowCount = 1;
		}
	}

	public int getPosition() {
		return ((JsonLexer) this.context).position;
	}

	/**
	 * An empty stack yields -1, the error state, which parse turns into a ParseException.
	 */
	public int topState(LinkedList stateStack) {
		if (stateStack.size() == 0) {
			return -1;
		} else {
			return (Integer) stateStack.getFirst();
		}
	}

	/**
	 * Only mode 0 prints a table. Row count comes from slot 0, or from slot state+1 when slot 0 is
	 * null. Each cell shows rowNumber|value, or blanks when absent.
	 */
	@Override
	public String toString() {
		switch (this.mode) {
			default:
				return super.toString();
			case 0:
				break;
		}

		DetectionResultColumn[] verticalAdjacentGroups = (DetectionResultColumn[]) this.context;
		DetectionResultColumn group = verticalAdjacentGroups[0] == null ? verticalAdjacentGroups[this.state + 1] : verticalAdjacentGroups[0];

		try (Formatter formatter = new Formatter()) {
			for (int j = 0; j < ((Codeword[]) group.codewords).length; ++j) {
				formatter.format("CW %3d:", new Object[]{Integer.valueOf(j)});

				for (int i = 0; i < this.state + 2; ++i) {
					if (((DetectionResultColumn[]) this.context)[i] == null) {
						formatter.format("    |   ", new Object[0]);
					} else {
						Codeword codeword = ((Codeword[]) (((DetectionResultColumn[]) this.context)[i]).codewords)[j];
						if (codeword == null) {
							formatter.format("    |   ", new Object[0]);
						} else {
							formatter.format(" %3d|%3d", new Object[]{Integer.valueOf(codeword.rowNumber), Integer.valueOf(codeword.value)});
						}
					}
				}

				formatter.format("%n", new Object[0]);
			}

			return formatter.toString();
		}
	}

	/**
	 * States: 0 start, 1 after the complete top-level value, 2 inside a map, 3 inside a list, 4
	 * after a key, -1 error. localStack holds states and localValues holds containers and pending
	 * keys, pushed and popped together.
	 */
	public Object parse(Reader reader, ContainerFactory decorator) throws IOException, ParseException {
		JsonLexer lexer = (JsonLexer) context;
		lexer.reader = reader;
		lexer.atEof = false;
		lexer.startRead = 0;
		lexer.endRead = 0;
		lexer.markedPos = 0;
		lexer.currentPos = 0;
		lexer.position = 0;
		lexer.lexicalState = 0;

		token = null;
		state = 0;
		cell = null;

		LinkedList localStack = new LinkedList();
		LinkedList localValues = new LinkedList();

		for (; ; ) {
			nextToken();

			// A bare value at the top level is accepted and becomes the result.
			switch (state) {
				case -1:
					throw new ParseException(getPosition(), ParseException.ERROR_UNEXPECTED_TOKEN, token);
				case 0:
					switch (((Yytoken) token).type) {
						case Yytoken.TYPE_VALUE:
							state = 1;
							localStack.addFirst(new Integer(1));
							localValues.addFirst(((Yytoken) token).value);
							break;
						case Yytoken.TYPE_LEFT_BRACE:
							state = 2;
							localStack.addFirst(new Integer(2));
							localValues.addFirst(asMap(decorator));
							break;
						case Yytoken.TYPE_LEFT_SQUARE:
							state = 3;
							localStack.addFirst(new Integer(3));
							localValues.addFirst(asList(decorator));
							break;
						default:
							state = -1;
							break;
					}
					break;
				case 1:
					// After the top-level value, only the end token (-1) may follow.
					if (((Yytoken) token).type != Yytoken.TYPE_EOF) {
						throw new ParseException(getPosition(), ParseException.ERROR_UNEXPECTED_TOKEN, token);
					}

					return localValues.removeFirst();
				case 2:
					switch (((Yytoken) token).type) {
						case Yytoken.TYPE_VALUE:
							if (((Yytoken) token).value instanceof String) {
								localValues.addFirst(((Yytoken) token).value);
								state = 4;
								localStack.addFirst(new Integer(4));
							} else {
								state = -1;
							}
							break;
						case Yytoken.TYPE_RIGHT_BRACE:
							// Closing the outermost container moves to state 1 and keeps it for
							// return. Nested ones pop back to the enclosing state.
							if (localValues.size() > 1) {
								localStack.removeFirst();
								localValues.removeFirst();
								state = topState(localStack);
							} else {
								state = 1;
							}
							break;
						case Yytoken.TYPE_COMMA:
							break;
						default:
							state = -1;
							break;
					}
					break;
				case 3:
					switch (((Yytoken) token).type) {
						case Yytoken.TYPE_VALUE:
							((List) localValues.getFirst()).add(((Yytoken) token).value);
							break;
						case Yytoken.TYPE_LEFT_BRACE: {
							List parentList = (List) localValues.getFirst();
							Map map = asMap(decorator);
							parentList.add(map);
							state = 2;
							localStack.addFirst(new Integer(2));
							localValues.addFirst(map);
							break;
						}
						case Yytoken.TYPE_LEFT_SQUARE: {
							List parentList = (List) localValues.getFirst();
							List list = asList(decorator);
							parentList.add(list);
							state = 3;
							localStack.addFirst(new Integer(3));
							localValues.addFirst(list);
							break;
						}
						case Yytoken.TYPE_RIGHT_SQUARE:
							if (localValues.size() > 1) {
								localStack.removeFirst();
								localValues.removeFirst();
								state = topState(localStack);
								break;
							}

							state = 1;
							break;
						case Yytoken.TYPE_COMMA:
							break;
						default:
							state = -1;
					}
					break;
				case 4:
					switch (((Yytoken) token).type) {
						// The pending key is popped first, so the enclosing map is on top again
						// before the value is stored.
						case Yytoken.TYPE_VALUE: {
							localStack.removeFirst();
							String key = (String) localValues.removeFirst();
							((Map) localValues.getFirst()).put(key, ((Yytoken) token).value);
							state = topState(localStack);
							break;
						}
						case Yytoken.TYPE_LEFT_BRACE: {
							localStack.removeFirst();
							String key = (String) localValues.removeFirst();
							Map parentMap = (Map) localValues.getFirst();
							Map map = asMap(decorator);
							parentMap.put(key, map);
							state = 2;
							localStack.addFirst(new Integer(2));
							localValues.addFirst(map);
							break;
						}
						case Yytoken.TYPE_LEFT_SQUARE: {
							localStack.removeFirst();
							String key = (String) localValues.removeFirst();
							Map parentMap = (Map) localValues.getFirst();
							List list = asList(decorator);
							parentMap.put(key, list);
							state = 3;
							localStack.addFirst(new Integer(3));
							localValues.addFirst(list);
							break;
						}
						case Yytoken.TYPE_COLON:
							break;
						default:
							state = -1;
							break;
					}
					break;
			}

			// Reaching end of input in any state other than 1 is an error, because state 1 returns
			// before these checks.
			if (state == -1) {
				throw new ParseException(getPosition(), ParseException.ERROR_UNEXPECTED_TOKEN, token);
			}

			if (((Yytoken) token).type == Yytoken.TYPE_EOF) {
				throw new ParseException(getPosition(), ParseException.ERROR_UNEXPECTED_TOKEN, token);
			}
		}
	}

	/**
	 * A null decorator gives the default JSONArray and JSONObject containers. An IOException is
	 * rethrown as ParseException with position -1.
	 */
	public Object parseString(String jsonString) throws ParseException {
		StringReader reader = new StringReader(jsonString);
		try {
			return parse(reader, null);
		} catch (IOException e) {
			throw new ParseException(-1, ParseException.ERROR_UNEXPECTED_EXCEPTION, e);
		}
	}

	public Object parse(String jsonString) throws ParseException {
		return parseString(jsonString);
	}

	/**
	 * Longest-match scan over the JsonLexer tables. Skipped actions and string-building actions
	 * loop on, and only a finished token returns. At end of input the token has type -1.
	 */
	public void nextToken() throws IOException, ParseException {
		JsonLexer lexer = (JsonLexer) context;
		int endRead = lexer.endRead;
		char[] buffer = lexer.buffer;
		char[] charCache = JsonLexer.CHAR_CLASSES;
		int[] nextStateTable = JsonLexer.TRANSITIONS;
		int[] stateRowOffsets = JsonLexer.ROW_OFFSETS;
		int[] stateIndexMap = JsonLexer.STATE_ATTRIBUTES;

		while (true) {
			int currentPos = lexer.markedPos;
			// position advances by the length of the previous token, giving the position used in
			// errors.
			lexer.position = currentPos - lexer.startRead + lexer.position;
			lexer.startRead = currentPos;
			lexer.currentPos = currentPos;
			lexer.state = JsonLexer.LEXICAL_STATES[lexer.lexicalState];
			int markedPos = currentPos;
			int action = -1;
			int input;

			// run the state machine until no transition is left or a final state is reached
			while (true) {
				int nextPos;
				if (currentPos < endRead) {
					nextPos = currentPos + 1;
					input = buffer[currentPos];
				} else {
					if (lexer.atEof) {
						input = -1;
						break;
					}
					lexer.currentPos = currentPos;
					lexer.markedPos = markedPos;

					// move the unread part to the front of the buffer
					int startRead = lexer.startRead;
					// Shifting the unread text to index 0 moves every offset back by startRead.
					if (startRead > 0) {
						System.arraycopy(lexer.buffer, startRead, lexer.buffer, 0, lexer.endRead - startRead);
						lexer.endRead -= startRead;
						lexer.currentPos -= startRead;
						lexer.markedPos -= startRead;
						lexer.startRead = 0;
					}

					// The buffer doubles when full. For example, currentPos = 16 with length 16
					// grows it to 32.
					if (lexer.currentPos >= lexer.buffer.length) {
						char[] grown = new char[lexer.currentPos * 2];
						System.arraycopy(lexer.buffer, 0, grown, 0, lexer.buffer.length);
						lexer.buffer = grown;
					}

					int read = lexer.reader.read(lexer.buffer, lexer.endRead, lexer.buffer.length - lexer.endRead);
					boolean atEnd;
					// A read of 0 falls back to a single-character read, so progress or end of
					// input is still detected.
					if (read <= 0) {
						if (read == 0) {
							int single = lexer.reader.read();
							if (single != -1) {
								lexer.buffer[lexer.endRead++] = (char) single;
								atEnd = false;
							} else {
								atEnd = true;
							}
						} else {
							atEnd = true;
						}
					} else {
						lexer.endRead += read;
						atEnd = false;
					}

					int resumePos = lexer.currentPos;
					markedPos = lexer.markedPos;
					buffer = lexer.buffer;
					endRead = lexer.endRead;
					if (atEnd) {
						input = -1;
						break;
					}
					input = buffer[resumePos];
					nextPos = resumePos + 1;
				}

				int nextState = nextStateTable[stateRowOffsets[lexer.state] + charCache[input]];
				if (nextState == -1) {
					break;
				}
				lexer.state = nextState;
				int attr = stateIndexMap[nextState];
				// Bit 1 marks an accepting state. Its position is remembered so a later dead end
				// backs up to the longest match. Bit 8 stops at once.
				if ((attr & 1) == 1) {
					action = nextState;
					markedPos = nextPos;
					if ((attr & 8) == 8) {
						break;
					}
				}
				currentPos = nextPos;
			}

			lexer.markedPos = markedPos;
			if (action >= 0) {
				action = JsonLexer.STATE_ACTIONS[action];
			}

			Yytoken result;
			switch (action) {
				case 1:
					throw new ParseException(lexer.position, ParseException.ERROR_UNEXPECTED_CHAR, new Character(lexer.buffer[lexer.startRead + 0]));
				case 2:
					Long longValue = Long.valueOf(lexer.text());
					result = new Yytoken(Yytoken.TYPE_VALUE, longValue);
					break;
				case 3:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
				case 48:
					continue;
				case 4:
					lexer.string.delete(0, lexer.string.length());
					// lexicalState = 2 switches the scanner to string mode, and string characters
					// collect in string until action 13 emits them and sets lexicalState back to 0.
					lexer.lexicalState = 2;
					continue;
				case 5:
					result = new Yytoken(Yytoken.TYPE_LEFT_BRACE, null);
					break;
				case 6:
					result = new Yytoken(Yytoken.TYPE_RIGHT_BRACE, null);
					break;
				case 7:
					result = new Yytoken(Yytoken.TYPE_LEFT_SQUARE, null);
					break;
				case 8:
					result = new Yytoken(Yytoken.TYPE_RIGHT_SQUARE, null);
					break;
				case 9:
					result = new Yytoken(Yytoken.TYPE_COMMA, null);
					break;
				case 10:
					result = new Yytoken(Yytoken.TYPE_COLON, null);
					break;
				case 11:
					lexer.string.append(lexer.text());
					continue;
				case 12:
					lexer.string.append('\\');
					continue;
				case 13:
					lexer.lexicalState = 0;
					result = new Yytoken(Yytoken.TYPE_VALUE, lexer.string.toString());
					break;
				case 14:
					lexer.string.append('"');
					continue;
				case 15:
					lexer.string.append('/');
					continue;
				case 16:
					lexer.string.append('\b');
					continue;
				case 17:
					lexer.string.append('\f');
					continue;
				case 18:
					lexer.string.append('\n');
					continue;
				case 19:
					lexer.string.append('\r');
					continue;
				case 20:
					lexer.string.append('\t');
					continue;
				case 21:
					Double doubleValue = Double.valueOf(lexer.text());
					result = new Yytoken(Yytoken.TYPE_VALUE, doubleValue);
					break;
				case 22:
					result = new Yytoken(Yytoken.TYPE_VALUE, null);
					break;
				case 23:
					Boolean booleanValue = Boolean.valueOf(lexer.text());
					result = new Yytoken(Yytoken.TYPE_VALUE, booleanValue);
					break;
				case 24:
					try {
						int code = Integer.parseInt(lexer.text().substring(2), 16);
						lexer.string.append((char) code);
						continue;
					} catch (Exception e) {
						throw new ParseException(lexer.position, ParseException.ERROR_UNEXPECTED_EXCEPTION, e);
					}
				default:
					// End of input with nothing consumed sets atEof, so later calls stop at once
					// and a type -1 token is produced.
					if (input == -1 && lexer.startRead == lexer.currentPos) {
						lexer.atEof = true;
						result = null;
						break;
					}

					String error;
					try {
						error = JsonLexer.ERROR_MESSAGES[1];
					} catch (ArrayIndexOutOfBoundsException e) {
						error = JsonLexer.ERROR_MESSAGES[0];
					}

					throw new Error(error);
			}

			token = result;
			if (result == null) {
				token = new Yytoken(Yytoken.TYPE_EOF, null);
			}

			return;
		}
	}

	public int getCellPosition() {
		return ((Codeword) cell).rowNumber;
	}

	public DetectionResultColumn getChild(int index) {
		return ((DetectionResultColumn[]) context)[index];
	}

	public void setChild(int index, DetectionResultColumn child) {
		((DetectionResultColumn[]) context)[index] = child;
	}

	/**
	 * A decorator may supply the container. A null decorator or a null result falls back to JSONArray.
	 */
	public List asList(ContainerFactory decorator) {
		if (decorator == null) {
			return new JSONArray();
		}
		List list = decorator.creatArrayContainer();
		return list == null ? new JSONArray() : list;
	}

	/**
	 * Same fallback as asList, with JSONObject for maps.
	 */
	public Map asMap(ContainerFactory decorator) {
		if (decorator == null) {
			return new JSONObject();
		}
		Map map = decorator.createObjectContainer();
		return map == null ? new JSONObject() : map;
	}
}
