#!/usr/bin/env bash
# The program's start: builds the app, starts the stub server (stubs/server) in the background and
# runs the app under Robolectric (ProgramStart): the manifest's Application, then the launcher
# activity; prints what the screen shows and saves target/screen.png. The server stops when this
# script ends.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/stub-server.cp \
  -DincludeGroupIds=io.netty,com.google.code.gson -Dmdep.includeTypes=jar
# The server runs from its own copy of its classes, so that the test build can rewrite target/classes.
rm -rf target/stub-server && mkdir -p target/stub-server && cp -r target/classes/server target/stub-server/
URL_FILE=target/stub-server.url
rm -f "$URL_FILE"
# Free ports (0); the server writes its base URL to URL_FILE and prints each SMS code it sends.
java -cp "target/stub-server:$(cat target/stub-server.cp)" -Dzebra.server.urlFile="$URL_FILE" \
  server.StubServer 0 0 > >(tee target/stub-server.log) 2>&1 &
SERVER_PID=$!
trap 'kill "$SERVER_PID" 2>/dev/null || true' EXIT
for _ in $(seq 1 100); do
  [ -s "$URL_FILE" ] && break
  kill -0 "$SERVER_PID" 2>/dev/null || { echo "The stub server did not start"; exit 1; }
  sleep 0.1
done
# app.config5.DomainConfigService reads the base URL from ZEBRA_SERVER_URL.
export ZEBRA_SERVER_URL="$(cat "$URL_FILE")"
mvn -B -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
