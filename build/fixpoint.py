#!/usr/bin/env python3
"""Development aid, not part of the build. Run from the project root.
Moves files that fail to compile from src/main/java to src/pending/java until the build compiles.
Usage: fixpoint.py [--all] [--nokapt] [-Dx=y ...]  (--all first moves every pending file back)"""
import subprocess, re, os, sys, shutil
root=os.getcwd(); M=os.path.join(root,'src/main/java'); P=os.path.join(root,'src/pending/java')
GEN=os.path.join(root,'target/generated-sources/kapt/compile')
def mv(src,dst):
    os.makedirs(os.path.dirname(dst),exist_ok=True); shutil.move(src,dst)
if '--all' in sys.argv:
    for d,_,fs in os.walk(P):
        for f in fs:
            s=os.path.join(d,f); mv(s,os.path.join(M,os.path.relpath(s,P)))
extra=[a for a in sys.argv[1:] if a.startswith('-D')]
if '--nokapt' in sys.argv: extra.append('-Dkapt.phase=none')
def model_source(gen):
    # target/generated-sources/kapt/compile/a/b/Name_.java -> the file declaring class Name in package a.b
    rel=os.path.relpath(gen,GEN); d=os.path.dirname(rel); name=os.path.basename(rel)[:-len('.java')]
    base=name[:-1] if name.endswith('_') else name
    pk=os.path.join(M,d)
    if os.path.isdir(pk):
        for f in os.listdir(pk):
            p=os.path.join(pk,f)
            if os.path.isfile(p) and re.search(r'\b(class|object)\s+'+re.escape(base)+r'\b',open(p,errors='ignore').read()): return p
    return None
for it in range(80):
    # classes of files moved away must not linger in target/classes (the AARs' classes are put back by build/aars.sh)
    shutil.rmtree(os.path.join(root,'target/classes'),ignore_errors=True)
    r=subprocess.run(['mvn','-o','-B','compile','-Dkotlin.compiler.daemon=false']+extra,capture_output=True,text=True)
    out=r.stdout
    if r.returncode==0: print('OK after',it); break
    bad=set()
    for m in re.finditer(r'\[ERROR\] (?:e: )?file://(/[^:]+\.(?:kt|java)):\d+',out): bad.add(m.group(1))
    for m in re.finditer(r'\[ERROR\] (/[^:\s]+\.java):\[?\d+',out): bad.add(m.group(1))
    for m in re.finditer(r'File being compiled: (?:file://)?(/[^\s:]+\.kt)',out): bad.add(m.group(1))
    for b in list(bad):
        if b.startswith(GEN):
            bad.discard(b); s=model_source(b)
            if s: bad.add(s)
            else: print('no source for',b)
    bad={b for b in bad if b.startswith(M)}
    if not bad:
        open('/tmp/fixpoint-fail-%d.log'%os.getpid(),'w').write(out); print('stuck; see /tmp/fixpoint-fail-%d.log'%os.getpid()); sys.exit(1)
    for b in bad: mv(b,os.path.join(P,os.path.relpath(b,M)))
    n=sum(len(fs) for _,_,fs in os.walk(M))
    print(f'round {it}: moved {len(bad)}, left {n}',flush=True)
