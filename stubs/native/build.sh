#!/bin/sh
# Builds the native-library stand-in (see native.c) into $1/libnative.so for this machine.
set -e
OUT="${1:?usage: build.sh OUTPUT_DIR}"
JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}"
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/libnative.so" "$(dirname "$0")/native.c"
