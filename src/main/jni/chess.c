/*
 * The native library "chess" behind RjPageScreen and CjPageScreen: the move check of the
 * bottom side (canMove) and the top side's reply (getData).
 *
 * Board: 10 rows by 9 columns, row 0 at the top. 0 is empty; the top side is 1 king, 2 chariot,
 * 3 horse, 4 cannon, 5 advisor, 6 elephant, 7 pawn; the bottom side 8-14 in the same order.
 * Moves travel as {fromCol, fromRow, toCol, toRow}. The rules are those of MoveRules.isValidMove.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define ROWS 10
#define COLS 9
#define WIN 100000
#define DEPTH 4
#define MAX_MOVES 256

typedef int Board[ROWS][COLS];

/* material of each code; a king outweighs the rest of the board */
static const int VALUE[15] = { 0, 10000, 600, 270, 285, 120, 120, 30, 10000, 600, 270, 285, 120, 120, 30 };

/* 1 for the top side, 2 for the bottom side, 0 for an empty square */
static int side_of(int piece)
{
	return piece == 0 ? 0 : piece <= 7 ? 1 : 2;
}

/* pieces strictly between two squares of one row or column */
static int between(Board b, int fr, int fc, int tr, int tc)
{
	int dr = (tr > fr) - (tr < fr), dc = (tc > fc) - (tc < fc), n = 0;
	for (fr += dr, fc += dc; fr != tr || fc != tc; fr += dr, fc += dc)
		if (b[fr][fc] != 0)
			n++;
	return n;
}

/* whether the piece on (fr, fc) may move to (tr, tc) */
static int valid(Board b, int fr, int fc, int tr, int tc)
{
	int piece = b[fr][fc], target, dr = abs(tr - fr), dc = abs(tc - fc);
	if (tr < 0 || tr >= ROWS || tc < 0 || tc >= COLS || (dr == 0 && dc == 0))
		return 0;
	target = b[tr][tc];
	if (target != 0 && side_of(target) == side_of(piece))
		return 0;
	switch (piece) {
	case 1: case 8: /* king: one orthogonal step inside its palace */
		return dr + dc == 1 && tc >= 3 && tc <= 5 && (piece == 1 ? tr <= 2 : tr >= 7);
	case 2: case 9: /* chariot: a clear line */
		return (dr == 0 || dc == 0) && between(b, fr, fc, tr, tc) == 0;
	case 3: case 10: /* horse: an L whose leg square is empty */
		if (!((dr == 1 && dc == 2) || (dr == 2 && dc == 1)))
			return 0;
		return dc == 2 ? b[fr][(fc + tc) / 2] == 0 : b[(fr + tr) / 2][fc] == 0;
	case 4: case 11: /* cannon: a clear line, or exactly one screen before a capture */
		return (dr == 0 || dc == 0) && between(b, fr, fc, tr, tc) == (target != 0);
	case 5: case 12: /* advisor: one diagonal step inside its palace */
		return dr == 1 && dc == 1 && tc >= 3 && tc <= 5 && (piece == 5 ? tr <= 2 : tr >= 7);
	case 6: case 13: /* elephant: two diagonal steps on its own half, the eye empty */
		return dr == 2 && dc == 2 && (piece == 6 ? tr <= 4 : tr >= 5) && b[(fr + tr) / 2][(fc + tc) / 2] == 0;
	case 7: /* top pawn: one step down, or sideways once across the river (row 5 on) */
		return dr + dc == 1 && tr >= fr && (tr > fr || fr >= 5);
	case 14: /* bottom pawn: one step up, or sideways once across the river (row 4 up) */
		return dr + dc == 1 && tr <= fr && (tr < fr || fr <= 4);
	}
	return 0;
}

/* every move of one side as {fromRow, fromCol, toRow, toCol}; returns how many */
static int generate(Board b, int side, int moves[][4])
{
	/* horse jumps, then one and two diagonal steps; lines are tried apart */
	static const int JUMP[16][2] = { { 1, 2 }, { 1, -2 }, { -1, 2 }, { -1, -2 }, { 2, 1 }, { 2, -1 }, { -2, 1 },
		{ -2, -1 }, { 1, 1 }, { 1, -1 }, { -1, 1 }, { -1, -1 }, { 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 } };
	int r, c, k, n = 0, targets[ROWS + COLS + 16][2];
	for (r = 0; r < ROWS; r++)
		for (c = 0; c < COLS; c++) {
			int t = 0;
			if (side_of(b[r][c]) != side)
				continue;
			for (k = 0; k < ROWS; k++, t++)
				targets[t][0] = k, targets[t][1] = c;
			for (k = 0; k < COLS; k++, t++)
				targets[t][0] = r, targets[t][1] = k;
			for (k = 0; k < 16; k++, t++)
				targets[t][0] = r + JUMP[k][0], targets[t][1] = c + JUMP[k][1];
			for (k = 0; k < t; k++)
				if (valid(b, r, c, targets[k][0], targets[k][1])) {
					moves[n][0] = r, moves[n][1] = c, moves[n][2] = targets[k][0], moves[n][3] = targets[k][1];
					n++;
				}
		}
	return n;
}

/* material of one side minus the other's, a pawn across the river counting double */
static int evaluate(Board b, int side)
{
	int r, c, score = 0;
	for (r = 0; r < ROWS; r++)
		for (c = 0; c < COLS; c++) {
			int piece = b[r][c], value = VALUE[piece];
			if ((piece == 7 && r >= 5) || (piece == 14 && r <= 4))
				value *= 2;
			score += side_of(piece) == side ? value : -value;
		}
	return score;
}

/* alpha-beta over depth plies; the score is the mover's, a king capture wins at once */
static int search(Board b, int side, int depth, int alpha, int beta, int ply, int best[4])
{
	int moves[MAX_MOVES][4], n = generate(b, side, moves), i, j;
	if (n == 0)
		return -WIN + ply;
	/* captures of the most valuable pieces first */
	for (i = 1; i < n; i++)
		for (j = i; j > 0 && VALUE[b[moves[j][2]][moves[j][3]]] > VALUE[b[moves[j - 1][2]][moves[j - 1][3]]]; j--) {
			int swap[4];
			memcpy(swap, moves[j], sizeof swap);
			memcpy(moves[j], moves[j - 1], sizeof swap);
			memcpy(moves[j - 1], swap, sizeof swap);
		}
	for (i = 0; i < n; i++) {
		int *m = moves[i], captured = b[m[2]][m[3]], score;
		if (captured == 1 || captured == 8) {
			score = WIN - ply;
		} else {
			b[m[2]][m[3]] = b[m[0]][m[1]];
			b[m[0]][m[1]] = 0;
			score = depth <= 1 ? evaluate(b, side) : -search(b, 3 - side, depth - 1, -beta, -alpha, ply + 1, NULL);
			b[m[0]][m[1]] = b[m[2]][m[3]];
			b[m[2]][m[3]] = captured;
		}
		if (score > alpha) {
			alpha = score;
			if (best != NULL)
				best[0] = m[0], best[1] = m[1], best[2] = m[2], best[3] = m[3];
			if (alpha >= beta)
				break;
		}
	}
	return alpha;
}

static void read_board(JNIEnv *env, jobjectArray rows, Board b)
{
	int r;
	for (r = 0; r < ROWS; r++) {
		jintArray row = (jintArray) (*env)->GetObjectArrayElement(env, rows, r);
		(*env)->GetIntArrayRegion(env, row, 0, COLS, b[r]);
		(*env)->DeleteLocalRef(env, row);
	}
}

/* 1 when player (1 top, 2 bottom) may move its own piece as data {fromCol, fromRow, toCol, toRow} says */
static jint can_move(JNIEnv *env, jobjectArray rows, jintArray data, jint player)
{
	Board b;
	jint m[4];
	read_board(env, rows, b);
	(*env)->GetIntArrayRegion(env, data, 0, 4, m);
	if (m[0] < 0 || m[0] >= COLS || m[1] < 0 || m[1] >= ROWS || side_of(b[m[1]][m[0]]) != player)
		return 0;
	return valid(b, m[1], m[0], m[3], m[2]);
}

/* the top side's reply as {fromCol, fromRow, toCol, toRow} */
static jintArray get_data(JNIEnv *env, jobjectArray rows)
{
	Board b;
	int best[4] = { 0, 0, 0, 0 };
	jint reply[4];
	jintArray result = (*env)->NewIntArray(env, 4);
	read_board(env, rows, b);
	search(b, 1, DEPTH, -WIN - 1, WIN + 1, 0, best);
	reply[0] = best[1], reply[1] = best[0], reply[2] = best[3], reply[3] = best[2];
	(*env)->SetIntArrayRegion(env, result, 0, 4, reply);
	return result;
}

JNIEXPORT jint JNICALL Java_com_symeza_chess_screen_RjPageScreen_canMove(JNIEnv *env, jobject screen, jobjectArray rows, jintArray data, jint player)
{
	return can_move(env, rows, data, player);
}

JNIEXPORT jintArray JNICALL Java_com_symeza_chess_screen_RjPageScreen_getData(JNIEnv *env, jobject screen, jobjectArray rows)
{
	return get_data(env, rows);
}

JNIEXPORT jint JNICALL Java_com_symeza_chess_screen_CjPageScreen_canMove(JNIEnv *env, jobject screen, jobjectArray rows, jintArray data, jint player)
{
	return can_move(env, rows, data, player);
}

JNIEXPORT jintArray JNICALL Java_com_symeza_chess_screen_CjPageScreen_getData(JNIEnv *env, jobject screen, jobjectArray rows)
{
	return get_data(env, rows);
}
