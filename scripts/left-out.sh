#!/bin/bash
# Usage: bash scripts/left-out.sh   (from the project root; the dependencies must be in ~/.m2: mvn compile once)
# Recomputes build/left-out.txt from scratch: starts with nothing left out (but the section from
# the '# --- left out for good' line on, which stays), compiles, leaves out every file that fails,
# and repeats until the compile passes. Prints the count of files that compile and keeps the
# first round's errors in target/probe-round1.log (kotlin errors) and the first javac round's
# errors in target/probe-javac1.log.
cd "${1:-.}" || exit 1
head=$(sed '/^# --- left out for good/,$d' build/left-out.txt | grep '^#')
good=$(sed -n '/^# --- left out for good/,$p' build/left-out.txt)
printf '%s\n%s\n' "$head" "$good" > build/left-out.txt
javac_seen=
for i in $(seq 1 60); do
  if mvn -B -q -o -DskipTests compile > target/probe.log 2>&1; then
    n=$(find target/generated-sources/app -type f | wc -l)
    echo "PASS after $i rounds: $n of $(find src/main/java -type f | wc -l) files compile"
    { printf '%s\n' "$head"; grep -v '^#' build/left-out.txt | grep -vxF -f <(printf '%s\n' "$good") | sort -u; printf '%s\n' "$good"; } > build/left-out.tmp && mv build/left-out.tmp build/left-out.txt
    exit 0
  fi
  [ $i = 1 ] && cp target/probe.log target/probe-round1.log
  if [ -z "$javac_seen" ] && grep -q 'maven-compiler-plugin' target/probe.log && grep -q '\.java:\[' target/probe.log; then cp target/probe.log target/probe-javac1.log; javac_seen=1; fi
  files=$(grep -E '^\[ERROR\] /' target/probe.log | grep -o 'generated-sources/app/[^:]*\.\(java\|kt\)' | sed 's#generated-sources/app/##' | sort -u)
  n=$(echo "$files" | grep -c .)
  if [ "$n" = 0 ]; then echo "FAILED outside src/main/java:"; grep ERROR target/probe.log | head -30; exit 1; fi
  echo "$files" >> build/left-out.txt
done
