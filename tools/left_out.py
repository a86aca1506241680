#!/usr/bin/env python3
"""Works out left-out.txt: the first commit's source files that don't compile yet.

Starts from every file (or, with --keep, from the current list), compiles with Maven, moves
each file that has a compile error onto the list with its first error as the reason, and
repeats until the rest compiles. Run from the project's base directory after `mvn compile`
has run online once (it runs Maven offline).

With --pending REV, a new file (not of the first commit) that has an error moves to pending/ under
the same path, and its version at REV, if it had one, goes back in its place (after a merge, REV is
main before the merge).

Usage: tools/left_out.py [--keep] [--pending REV]
"""
import os
import re
import subprocess
import sys

HEADER = ("# The first commit's source files left out of the build, one a line, each with its first\n"
          "# compile error as the reason. tools/left_out.py writes it; the list only shrinks.\n")
APP_SRC = os.path.join(os.getcwd(), "target", "app-src")
KOTLIN_ERROR = re.compile(r"^\[ERROR\] file://(%s/[^:]+):\d+:\d+ (.*)$" % re.escape(APP_SRC), re.M)
JAVA_ERROR = re.compile(r"^\[ERROR\] (%s/[^:]+\.java):\[\d+,\d+\] (.*)$" % re.escape(APP_SRC), re.M)


def read_list():
    entries = {}
    if os.path.exists("left-out.txt"):
        for line in open("left-out.txt"):
            if line.strip() and not line.startswith("#"):
                path, _, reason = line.rstrip("\n").partition("\t")
                entries[path] = reason
    return entries


def write_list(entries):
    with open("left-out.txt", "w") as f:
        f.write(HEADER)
        for path in sorted(entries):
            f.write("%s\t%s\n" % (path, entries[path]))


def first_commit_files():
    git = lambda *args: subprocess.run(["git", *args], capture_output=True, text=True).stdout
    first = git("rev-list", "--max-parents=0", "HEAD").split()[-1]
    return set(git("ls-tree", "-r", "--name-only", first, "src/main/java").split())


def source_of(compiled, first_files):
    path = os.path.join("src/main/java", os.path.relpath(compiled, APP_SRC))
    if path not in first_files and "--pending" not in sys.argv:
        sys.exit("a compile error outside the first commit's files: %s" % path)
    return path


def to_pending(path, rev, moved):
    """Moves a new file with an error to pending/; its version at rev, if any, takes its place."""
    if path in moved:
        os.remove(path)
        return
    moved.add(path)
    dest = os.path.join("pending", path)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.replace(path, dest)
    old = subprocess.run(["git", "show", "%s:%s" % (rev, path)], capture_output=True, text=True)
    if old.returncode == 0:
        with open(path, "w") as f:
            f.write(old.stdout)


def main():
    first_files = first_commit_files()
    rev = sys.argv[sys.argv.index("--pending") + 1] if "--pending" in sys.argv else None
    moved = set()
    entries = read_list() if "--keep" in sys.argv else {}
    write_list(entries)
    while True:
        run = subprocess.run(["mvn", "-o", "-B", "compile"], capture_output=True, text=True)
        errors = {}
        for pattern in (KOTLIN_ERROR, JAVA_ERROR):
            for m in pattern.finditer(run.stdout):
                errors.setdefault(m.group(1), m.group(2).strip())
            if errors:
                break
        if not errors:
            if run.returncode:
                sys.exit(run.stdout[-4000:])
            print("%d files left out" % len(entries))
            return
        for compiled, reason in errors.items():
            path = source_of(compiled, first_files)
            if path in first_files:
                entries[path] = reason
            else:
                to_pending(path, rev, moved)
        write_list(entries)
        print("left out %d more" % len(errors), flush=True)


if __name__ == "__main__":
    main()
