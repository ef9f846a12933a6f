#!/usr/bin/env bash
# The program's start: builds the app and runs it under Robolectric (ProgramStart): the manifest's
# Application, then the launcher activity; prints what the screen shows and saves
# target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
