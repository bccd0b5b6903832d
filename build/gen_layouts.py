#!/usr/bin/env python3
"""Generates the app's resources (src/main/res) from what the code reads.

Sources: every R.<type>.<name> the code under src/main/java reads, the ids that the first commit's
R files give (pinned in values/public.xml), and the generated binding classes (each names its
layout, its root view type and each bound view's id and type).  Library resources (the AARs' res,
linked as overlays) are not redefined; their names are found by linking the AAR res alone.

Usage: python3 build/gen_layouts.py --out src/main/res [--aar-dir target/aar/main]
Then aapt links the result (see pom.xml).  Placeholders: art is one solid colour per PNG (a clickable image's shows its word: ImageMagick), fonts are
copies of a DejaVu font, raw files are minimal Lottie JSON / tiny media / data placeholders.
"""
import argparse, collections, glob, json, os, re, shutil, struct, subprocess, sys, tempfile, zlib, hashlib
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
APP = 'aldavia.easypay.com.aepsandroid'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TYPE_IDS = {'attr': 4, 'color': 6, 'dimen': 7, 'drawable': 8, 'font': 9, 'id': 0xa, 'layout': 0xd,
            'menu': 0xf, 'mipmap': 0x10, 'navigation': 0x11, 'raw': 0x13, 'string': 0x14, 'style': 0x15,
            'xml': 0x17}
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
AP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'


def read(p):
    return open(p, encoding='utf-8', errors='replace').read()


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)


def code_text(s):
    """The code without its comments (a string's "image/*" or "https://" starts none)"""
    return re.sub(r'("(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])\')|/\*.*?\*/|//[^\n]*', lambda m: m.group(1) or '', s, flags=re.S)


def is_given_r(p):
    return bool(re.search(r'/R(\.\d+)?\.java$', p) or '/R$' in p)


def sources():
    for dp, dn, fn in os.walk(JAVA):
        dn.sort()
        for f in sorted(fn):
            if f.endswith(('.kt', '.java')):
                yield os.path.join(dp, f)


# ---------------------------------------------------------------- pins (first commit's R files)
def parse_pins():
    pins = {}
    styleables = collections.OrderedDict()  # name -> list of attr names (from Name_attr indices)
    idx = {}
    files = [p for p in sources() if is_given_r(p)]
    for f in files:
        s = strip_comments(read(f))
        m = re.search(r'R\$(\w+)\.java$', f)
        if m:  # vendored R$type.java
            t = m.group(1)
            if t == 'styleable':
                for mm in re.finditer(r'static\s+int\s+(\w+)\s*=\s*(\d+)\s*;', s):
                    idx[mm.group(1)] = int(mm.group(2))
                for mm in re.finditer(r'static\s+int\[\]\s+(\w+)\s*[;=]', s):
                    styleables.setdefault(mm.group(1), [])
                continue
            for mm in re.finditer(r'static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(\d+|0x[0-9a-fA-F]+)\s*;', s):
                pins[(t, mm.group(1))] = int(mm.group(2), 0)
            continue
        stack, depth, pending = [], 0, None
        for mm in re.finditer(r'class\s+(\w+)|\{|\}|static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(\d+|0x[0-9a-fA-F]+)\s*;'
                              r'|static\s+(?:final\s+)?int\[\]\s+(\w+)', s):
            g = mm.group(0)
            if mm.group(1):
                pending = mm.group(1)
                continue
            if g == '{':
                if pending:
                    stack.append((pending, depth))
                    pending = None
                depth += 1
                continue
            if g == '}':
                depth -= 1
                if stack and stack[-1][1] == depth:
                    stack.pop()
                continue
            cls = stack[-1][0] if stack else None
            if mm.group(2):
                if cls == 'styleable':
                    idx[mm.group(2)] = int(mm.group(3))
                else:
                    t = 'id' if cls == 'ViewIds' else cls
                    pins[(t, mm.group(2))] = int(mm.group(3), 0)
            elif mm.group(4) and cls == 'styleable':
                styleables.setdefault(mm.group(4), [])
    for k, i in idx.items():
        names = [n for n in styleables if k.startswith(n + '_')]
        if not names:
            continue
        n = max(names, key=len)
        styleables[n].append((i, k[len(n) + 1:]))
    styleables = {n: [a for i, a in sorted(v)] for n, v in styleables.items()}
    pins = {k: v for k, v in pins.items() if k[0] in TYPE_IDS and (v >> 16) & 0xff == TYPE_IDS[k[0]]}
    return pins, styleables


# ---------------------------------------------------------------- code references
REF = re.compile(r'(?<![\w$])((?:[A-Za-z_]\w*\.)*)R\.(\w+)\.(\w+)')
OWN_PREFIXES = ('', APP + '.', 'com.ixrotia.mpinsdk.', 'com.qualetro.aadhaarsdk.', 'com.ralvario.finosdk.',
                'com.dalveVan.')


def parse_refs():
    refs = collections.defaultdict(set)
    usage = collections.defaultdict(list)  # (type,name) -> snippets
    for p in sources():
        if is_given_r(p):
            continue
        s = read(p)
        for m in REF.finditer(s):
            pre, t, n = m.groups()
            if pre not in OWN_PREFIXES and not pre.startswith('com.payu.'):
                continue
            if t == 'ViewIds':
                t = 'id'
            refs[t].add(n)
            if t in ('raw', 'array', 'animator', 'anim', 'drawable', 'color'):
                usage[(t, n)].append(s[max(0, m.start() - 80):m.end() + 30])
    return refs, usage


# ---------------------------------------------------------------- library resources
def library_resources(aar_dir):
    """(type,name) set the AARs define, from linking their res alone; style underscore name -> real."""
    res_dirs = sorted(glob.glob(os.path.join(aar_dir, '*/res')))
    tmp = tempfile.mkdtemp()
    os.makedirs(tmp + '/res/values')
    open(tmp + '/res/values/x.xml', 'w').write('<resources/>')
    open(tmp + '/AndroidManifest.xml', 'w').write('<manifest %s package="%s"><application/></manifest>' % (A, APP))
    os.makedirs(tmp + '/r')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', tmp + '/AndroidManifest.xml',
           '-I', FRAMEWORK, '-S', tmp + '/res']
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-J', tmp + '/r', '--output-text-symbols', tmp]
    # a library file may name a resource that only the app defines (the app's res fills it): link with
    # a placeholder of each such name, and count those names as the app's, not the library's
    app_only = set()
    for _ in range(5):
        r = subprocess.run(cmd, stdout=subprocess.DEVNULL, stderr=subprocess.PIPE, text=True)
        if r.returncode == 0:
            break
        found = set(re.findall(r"No resource found that matches the given name \(at '[^']*' with value '@(\w+)/(\w+)'",
                               r.stderr)) - app_only
        if not found:
            raise subprocess.CalledProcessError(r.returncode, cmd, stderr=r.stderr)
        app_only |= found
        open(tmp + '/res/values/x.xml', 'w').write('<resources>%s</resources>' % ''.join(
            '<item type="%s" name="%s">%s</item>' % (t, n, '#000' if t in ('drawable', 'color') else '')
            for t, n in sorted(app_only)))
    lib = set()
    for line in open(tmp + '/R.txt'):
        parts = line.split()
        if len(parts) >= 3 and parts[0] == 'int' and parts[1] != 'styleable' and (parts[1], parts[2]) not in app_only:
            lib.add((parts[1], parts[2]))
    styles = {}
    for d in res_dirs:
        for f in glob.glob(d + '/values*/*.xml'):
            for m in re.finditer(r'<style\s+name="([^"]+)"', read(f)):
                styles[m.group(1).replace('.', '_')] = m.group(1)
    shutil.rmtree(tmp)
    return lib, styles, res_dirs


# ---------------------------------------------------------------- binding classes
WIDGET_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')


def imports_of(s):
    imp = {}
    for m in re.finditer(r'^import\s+([\w.]+)\.(\w+)\s*;', s, re.M):
        imp[m.group(2)] = m.group(1) + '.' + m.group(2)
    return imp


_global_names = {}


def global_names():
    """simple class name -> fully qualified name, from every import and class of the sources"""
    if not _global_names:
        counts = collections.defaultdict(collections.Counter)
        for p in sources():
            if is_given_r(p):
                continue
            s = read(p)
            for m in re.finditer(r'^import\s+([\w.]+)\.([A-Z]\w*)\s*;?\s*$', s, re.M):
                counts[m.group(2)][m.group(1) + '.' + m.group(2)] += 1
            pm = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            for m in re.finditer(r'^(?:public\s+|open\s+|abstract\s+)*class\s+([A-Z]\w*)', s, re.M):
                if pm:
                    counts[m.group(1)][pm.group(1) + '.' + m.group(1)] += 1
        for k, c in counts.items():
            _global_names[k] = c.most_common(1)[0][0]
    return _global_names


def fq(t, imp):
    t = t.strip()
    if '.' in t:
        return t
    if t in imp:
        return imp[t]
    if t in ('View', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + t
    if t == 'WebView':
        return 'android.webkit.WebView'
    g = global_names().get(t)
    if g and not g.startswith('android.widget.'):
        return g
    return 'android.widget.' + t


def tag_of(cls):
    for p in WIDGET_PKGS:
        if cls.startswith(p) and cls.count('.') == 2:
            return cls[len(p):]
    return cls


class Layout:
    def __init__(self, name):
        self.name = name
        self.root = 'android.widget.FrameLayout'
        self.root_id = None
        self.merge = False
        self.data = False
        self.children = []  # (id, cls, parent_id or None, include_layout or None, tag or None)
        self.binding = None


def parse_view_binding(path, s, layouts):
    imp = imports_of(s)
    cs = strip_comments(s)
    m = re.search(r'R\.layout\.(\w+)', cs)
    if not m:
        return None
    lay = layouts.setdefault(m.group(1), Layout(m.group(1)))
    lay.binding = os.path.relpath(path, JAVA)
    for pat in (r'public\s+([\w.]+)\s+getRoot\s*\(\s*\)', r'private\s+final\s+([\w.]+)\s+rootView\s*;',
                r'private\s+final\s+([\w.]+)\s+root\s*;', r'private\s+final\s+([\w.]+)\s+rootView_\s*;',
                r'new\s+\w+\(\s*\(\s*([\w.]+)\s*\)\s*rootView\b'):
        rm = re.search(pat, cs)
        if rm and rm.group(1) != 'View':
            lay.root = fq(rm.group(1), imp)
            break
    else:
        lay.root = 'android.view.View'
    if re.search(r'inflater\.inflate\(\s*R\.layout\.\w+\s*,\s*parent\s*\)', cs) and lay.root == 'android.view.View':
        lay.merge = True
    body = cs[cs.find(' bind('):] if ' bind(' in cs else cs
    var_id, var_cls = {}, {}
    rv = re.search(r'([\w.]+)\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*rootView\s*;', body)
    root_var = rv.group(2) if rv else None
    # id = R.id.x;  Type v = [(Type)] ViewBindings.findChildViewById(parent, id);
    for mm in re.finditer(r'id\s*=\s*R\.id\.(\w+)\s*;+\s*([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?'
                          r'ViewBindings\.findChildViewById\(\s*(\w+)\s*,\s*id\s*\)', body):
        vid, t, var, cast, parent = mm.groups()
        cls = fq(cast or t, imp)
        var_id[var] = vid
        var_cls[var] = cls
        lay.children.append([vid, cls, parent, None, None])
    # includes: XBinding binding_v = XBinding.bind(v);
    incl = {}
    for mm in re.finditer(r'(\w+)\s+\w+\s*=\s*(\w+)\.bind\(\s*(\w+)\s*\)', body):
        incl[mm.group(3)] = mm.group(1)
    for c in lay.children:
        var = [v for v, i in var_id.items() if i == c[0]]
        var = var[0] if var else None
        if var in incl:
            c[3] = incl[var]
        p = c[2]
        c[2] = None if p in ('rootView', root_var) else var_id.get(p)
    lay.root_var = root_var
    return lay


def parse_data_binding(path, s, impl_src, layouts, layout_name):
    cs = strip_comments(impl_src)
    lay = layouts.setdefault(layout_name, Layout(layout_name))
    lay.binding = os.path.relpath(path, JAVA)
    lay.data = True
    idmap = {int(m.group(2)): m.group(1) for m in re.finditer(r'sViewsWithIds\.put\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', cs)}
    casts = {}
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', cs):
        casts[int(m.group(2))] = m.group(1)
    # an included layout's binding: XBinding.bind((View) bindings[n])
    incl = {int(m.group(2)): m.group(1) for m in re.finditer(r'(\w+Binding)\.bind\(\s*\(\s*View\s*\)\s*bindings\[(\d+)\]', cs)}
    imp = imports_of(impl_src)
    imp.update(imports_of(s))
    root = casts.get(0)
    if root:
        lay.root = fq(root, imp)
    for i in sorted(set(idmap) | set(casts)):
        if i == 0:
            continue
        cls = fq(casts.get(i, 'View'), imp)
        if i in idmap:
            lay.children.append([idmap[i], cls, None, incl.get(i), None])
        else:
            lay.children.append([None, cls, None, None, 'binding_%d' % i])
    return lay


def parse_bindings():
    layouts = {}
    dirs = [os.path.join(JAVA, APP.replace('.', '/'), 'databinding'), os.path.join(JAVA, 'com/dalveVan/databinding'),
            os.path.join(JAVA, 'mpin/binding')]
    # data-binding layout names for classes not naming their layout (mpin): from DataBindingUtil calls
    dbu = {}
    for p in sources():
        if is_given_r(p):
            continue
        s = read(p)
        for m in re.finditer(r'(\w+)\s*=\s*DataBindingUtil\.\w+\(\s*[^,]+,\s*R\.layout\.(\w+)', s):
            d = re.search(r'(?:lateinit\s+)?va[rl]\s+%s\s*:\s*(\w+Binding)' % m.group(1), s)
            if d:
                dbu[d.group(1)] = m.group(2)
    for d in dirs:
        for path in sorted(glob.glob(d + '/*.java')):
            if path.endswith('Impl.java'):
                continue
            s = read(path)
            cls = os.path.basename(path)[:-5]
            if 'extends ViewDataBinding' in s:
                impl = path[:-5] + 'Impl.java'
                m = re.search(r'R\.layout\.(\w+)', strip_comments(s))
                name = m.group(1) if m else dbu.get(cls)
                if not name or not os.path.exists(impl):
                    continue
                parse_data_binding(path, s, read(impl), layouts, name)
            else:
                parse_view_binding(path, s, layouts)
    return layouts


# ---------------------------------------------------------------- binding classes the code names but lacks
TYPE_BY_USE = [(r'\.(loadUrl|settings|webViewClient|webChromeClient)\b', 'android.webkit.WebView'),
               (r'\.(adapter|layoutManager)\b', 'androidx.recyclerview.widget.RecyclerView'),
               (r'\.(setOnRefreshListener|isRefreshing)\b', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'),
               (r'\.(setImageResource|setImageBitmap|setImageDrawable|setImageURI)\b', 'android.widget.ImageView'),
               (r'\.(isChecked|setOnCheckedChangeListener)\b', 'android.widget.CheckBox'),
               (r'\.(progress|max)\b', 'android.widget.SeekBar'),
               (r'\.(text|setText|setTextColor|hint|error)\b', 'android.widget.TextView')]
TYPE_BY_PREFIX = [('tv', 'android.widget.TextView'), ('txt', 'android.widget.TextView'), ('lbl', 'android.widget.TextView'),
                  ('iv', 'android.widget.ImageView'), ('img', 'android.widget.ImageView'),
                  ('rv', 'androidx.recyclerview.widget.RecyclerView'), ('recycler', 'androidx.recyclerview.widget.RecyclerView'),
                  ('btn', 'android.widget.Button'), ('et', 'android.widget.EditText'), ('edt', 'android.widget.EditText'),
                  ('ll', 'android.widget.LinearLayout'), ('rl', 'android.widget.RelativeLayout'),
                  ('cl', 'androidx.constraintlayout.widget.ConstraintLayout'), ('cv', 'androidx.cardview.widget.CardView'),
                  ('card', 'androidx.cardview.widget.CardView'), ('web', 'android.webkit.WebView'),
                  ('progress', 'android.widget.ProgressBar'), ('pb', 'android.widget.ProgressBar'),
                  ('seek', 'android.widget.SeekBar'), ('slider', 'com.google.android.material.slider.Slider'),
                  ('toolbar', 'androidx.appcompat.widget.Toolbar'), ('cb', 'android.widget.CheckBox'),
                  ('chk', 'android.widget.CheckBox'), ('lottie', 'com.airbnb.lottie.LottieAnimationView')]


def snake(camel_name):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', camel_name).lower()


def missing_binding_layouts(layouts, all_ids, data_layouts):
    """Layouts of binding classes that the code imports but the sources lack: the views are the
    fields the code reads from the binding (ids of the same name), typed from their use."""
    pkgs = [(APP + '.databinding', os.path.join(JAVA, APP.replace('.', '/'), 'databinding')),
            ('com.dalveVan.databinding', os.path.join(JAVA, 'com/dalveVan/databinding'))]
    wanted = {}
    for p in sources():
        if is_given_r(p):
            continue
        s = read(p)
        for pkg, d in pkgs:
            for m in re.finditer(r'import\s+%s\.(\w+Binding)\b' % re.escape(pkg), s):
                c = m.group(1)
                if not os.path.exists(os.path.join(d, c + '.java')) and not os.path.exists(os.path.join(d, c + '.kt')):
                    wanted.setdefault(c, []).append(s)
    out = []
    for c, srcs in sorted(wanted.items()):
        name = snake(c[:-len('Binding')])
        if name in layouts:
            continue
        lay = layouts.setdefault(name, Layout(name))
        lay.root = 'androidx.constraintlayout.widget.ConstraintLayout'
        lay.data = name in data_layouts
        fields = collections.OrderedDict()
        for s in srcs:
            cs = strip_comments(s)
            vars_ = set(re.findall(r'(\w+)\s*:\s*%s\b' % c, cs)) | set(re.findall(r'(\w+)\s*=\s*%s\.(?:inflate|bind)' % c, cs))
            for v in vars_:
                for m in re.finditer(r'\b%s\s*(?:!!|\?)?\.(\w+)([^\n]{0,60})' % v, cs):
                    f, rest = m.group(1), m.group(2)
                    if f in ('root', 'executePendingBindings', 'lifecycleOwner', 'apply', 'let', 'run', 'also', 'unbind'):
                        continue
                    fields.setdefault(f, [])
                    fields[f].append(rest)
        for f, uses in fields.items():
            vid = all_ids.get(f) or f
            t = None
            for pat, cls in TYPE_BY_USE:
                if any(re.match(r'\s*(?:!!|\?)?' + pat, u) for u in uses):
                    t = cls
                    break
            if not t:
                low = f.lower()
                t = next((cls for pre, cls in TYPE_BY_PREFIX if low.startswith(pre)), 'android.widget.FrameLayout')
            lay.children.append([vid, t, None, None, None])
        out.append(name)
    return out


# ---------------------------------------------------------------- layouts without a binding class
def code_layouts(names, layouts):
    """For layouts that no binding class reads: the views the code looks up in the files that
    inflate them (findViewById with its type), and TextView roots for adapter item layouts."""
    want = set(names) - set(layouts)
    found = {}
    for p in sources():
        if is_given_r(p):
            continue
        s = read(p)
        used = [n for n in set(re.findall(r'R\.layout\.(\w+)', s)) if n in want]
        if not used:
            continue
        imp = imports_of(s)
        cs = strip_comments(s).replace('android.R.id.', 'R.id.android__')
        views = collections.OrderedDict()

        def put(vid, t):
            if t and not re.match(r'^([a-z_]\w*\.)*[A-Z]\w*[a-z]\w*$', t):
                t = None
            cls = fq(t, imp) if t else 'android.view.View'
            if views.get(vid, 'android.view.View') == 'android.view.View':
                views[vid] = cls
        T = r'([\w.]+)\??'
        for m in re.finditer(r'findViewById<\s*' + T + r'\s*>\(\s*R\.id\.(\w+)', cs):
            put(m.group(2), m.group(1))
        for m in re.finditer(r'findViewById(?:<\s*View\s*>)?\(\s*R\.id\.(\w+)\s*\)\s*as\??\s*' + T, cs):
            put(m.group(1), m.group(2))
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*findViewById\(\s*R\.id\.(\w+)', cs):
            put(m.group(2), m.group(1))
        for m in re.finditer(r'([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*findViewById\(\s*R\.id\.(\w+)', cs):
            put(m.group(2), m.group(1))
        for m in re.finditer(r'va[lr]\s+\w+\s*:\s*' + T + r'\s*=\s*[\w.()!?]*findViewById\(\s*R\.id\.(\w+)', cs):
            put(m.group(2), m.group(1))
        for m in re.finditer(r'(\w+)\s*=\s*[\w.()!?]*findViewById\(\s*R\.id\.(\w+)\s*\)', cs):
            d = re.search(r'(?:va[lr]\s+%s\s*:\s*([\w.]+)|([A-Z][\w.]*)(?:<[^>]*>)?\s+%s\s*[;=])' % (m.group(1), m.group(1)), cs)
            put(m.group(2), (d.group(1) or d.group(2)) if d else None)
        for m in re.finditer(r'findViewById(?:<[^>]*>)?\(\s*R\.id\.(\w+)', cs):
            put(m.group(1), None)
        item_ids = {}
        for n in used:
            m = re.search(r'R\.layout\.%s\s*,\s*(?:android\.)?R\.id\.(\w+)' % n, cs)
            if m:
                item_ids[n] = m.group(1)
        for n in used:
            f = found.setdefault(n, {'views': collections.OrderedDict(), 'item_id': None})
            for k, v in views.items():
                if f['views'].get(k, 'android.view.View') == 'android.view.View':
                    f['views'][k] = v
            if n in item_ids:
                f['item_id'] = item_ids[n]
    for n in sorted(want):
        lay = layouts.setdefault(n, Layout(n))
        f = found.get(n, {'views': {}, 'item_id': None})
        text_ids = [k for k, v in f['views'].items() if v.endswith(('TextView', '.View'))]
        if 'spinner' in n and not f['item_id']:
            lay.root = 'android.widget.TextView'
            lay.root_id = 'text1' if 'text1' in f['views'] else (text_ids[0] if text_ids else None)
            continue
        lay.root = 'android.widget.LinearLayout'
        if f['item_id'] and f['item_id'] not in f['views']:
            f['views'][f['item_id']] = 'android.widget.TextView'
        for k, v in f['views'].items():
            lay.children.append([k, v, None, None, None])
    return layouts


# ---------------------------------------------------------------- navigation graphs and menus
# Destinations of each graph (id, class simple name), start first.  The ids are those the code
# navigates to or sets as start destination; the classes are the fragments whose *Directions and
# *Args classes name those ids.
NAV_GRAPHS = {
    'nav_help': ['helpCategoryFragment:HelpCategoryFragment', 'helpDetailPageFragment:HelpDetailPageFragment',
                 'ticketDetailFragment:TicketDetailFragment', 'printableBannerFragment:PrintableBannerFragment'],
    'nav_help_single': ['helpDetailPageFragment:HelpDetailPageSingleFragment', 'ticketDetailFragment:TicketDetailFragment',
                        'helpCategoryFragment:HelpCategoryFragment'],
    'nav_issue_tracker': ['issueTicketListFragment:IssueTicketListFragment', 'ticketDetailFragment:TicketDetailFragment',
                          'helpCategoryFragment:HelpCategoryFragment', 'helpDetailPageFragment:HelpDetailPageFragment'],
    'nav_hdfc_insurance': ['hdfcInsuranceInfoFragment:HdfcInsuranceInfoFragment',
                           'hdfcArgoRegisterFormFragment:HdfcArgoRegisterFormFragment',
                           'hdfcArgoReceiptFragment:HdfcArgoReceiptFragment', 'termConditionFragment:TermConditionFragment'],
    'nav_homeloan_journey': ['homeLoanIntroFragment:HomeLoanIntroFragment', 'homeLoanExplFragmnet:HomeLoanExplFragmnet',
                             'homeLoanGetDtlFragment:HomeLoanGetDtlFragment', 'homeLoanSummaryFragemnt:HomeLoanSummaryFragemnt'],
    'nav_current_account': ['nav_fathersNameFragment:FathersNameFragment', 'nav_loadingFragment:LoadingFragment',
                            'nav_mothersNameFragment:MothersNameFragment', 'nav_maritalStatusFragment:MaritalStatusFragment',
                            'nav_annualIncomeFragment:AnnualIncomeFragment', 'nav_emailFragment:EmailFragment',
                            'nav_occupationFragment:OccupationFragment', 'nav_addNomineeFragment:AddNomineeFragment'],
    'mvp_dashboard_navigation': ['shimmerEffectFragment:ShimmerEffectFragment', 'nav_home:HomeMVPFragment',
                                 'nav_userAccountFragment:UserAccountFragment', 'nav_mainBalanceFragment:MainBalanceFragment',
                                 'payUDashboardIntroFragment:PayUDashboardIntroFragment',
                                 'payUPreviewDetailsFragment:PayUPreviewDetailsFragment',
                                 'payUSuccessfullDilogFragment:PayUSuccessfullDilogFragment',
                                 'nav_pay_uActivity:PayUActivity', 'nav_referEarnActivity:ReferEarnActivity',
                                 'nav_khatabookActivity:KhatabookActivity'],
}
# actions whose id does not name their destination
ACTION_DESTINATIONS = {'homeloandtl': 'homeLoanExplFragmnet', 'getHomeLoandtl': 'homeLoanGetDtlFragment',
                       'navtOSummaryHomeLoan': 'homeLoanSummaryFragemnt'}
# layout -> (host view id, graph set in the layout or None when the activity sets it in code)
NAV_HOSTS = {
    'activity_home_loan': ('invoice_loan_navigation', 'nav_homeloan_journey'),
    'activity_insurance_hdfcergo': ('fragment_nav_issue_tacker', 'nav_hdfc_insurance'),
    'activity_issue_tracker': ('fragment_nav_issue_tacker', 'nav_issue_tracker'),
    'activity_main_help': ('fragment_nav_help_host', None),
    'activity_printable_banner': ('fragment_nav_banner_host', None),
    'activity_mvpdashboard': ('nav_host_fragment_activity_mvpdashboard', 'mvp_dashboard_navigation'),
    'activity_additional_details': ('nav_host_fragment_content_main', None),
}
# (layout, view id) -> parent the code expects (it casts the view's layoutParams to that parent's)
WRAP = {('activity_pay_upayment_success', 'imgStatus'): 'FrameLayout'}
# views the code draws over another, in its frame (layout, view id) -> their ids: the credit score gauge's coloured bands and
# score marker (DifferentColorCircularBorder draws its arcs into these containers, centred as the gauge's arc)
OVER = {('activity_show_credit_score', 'arcGauge'): ['interior', 'interior1']}
# views read right after another (layout, view id) -> their ids, where the ids' order puts them far below: the score and its band
FOLLOW = {('activity_show_credit_score', 'arcGauge'): ['txtValue', 'txtStatus'],
          # the bureau form's terms under its fields; the sheet's failure, its message, then Ok;
          # the permissions, then the tick with the terms it accepts, then Allow
          ('activity_check_score', 'content'): ['checkbox', 'tvTermsAndCon'],
          ('activity_no_credit_score', 'txtHeader'): ['imgLogo', 'txtMsg', 'btnOk'],
          ('bottom_sheet_permissions', 'permissionsContainer'): ['checkBoxDeclaration', 'tvIAgreeTo', 'tvPrivacyPolicy', 'btnAllow'],
          # the business page's intro step, which a fresh install shows first
          ('fragment_home_m_v_p', 'txtTitle'): ['view_intro_viewpager'],
          # the money-transfer hub's chosen beneficiary, then its bank, account and IFSC
          ('fund_transfer_activity', 'hintSelectBeni'): ['tvBeneDetails'],
          # the business page's section headings, each over its row
          ('fragment_home_m_v_p', 'txtBanking'): ['rvBankig'], ('fragment_home_m_v_p', 'txtLending'): ['rvLending'],
          ('fragment_home_m_v_p', 'txtLoan'): ['rvLoan'], ('fragment_home_m_v_p', 'txtOffers'): ['rvOffers'],
          ('fragment_home_m_v_p', 'txtOthers'): ['rvOthers'], ('fragment_home_m_v_p', 'txtondc'): ['ly_ondc'],
          # the MPIN login's heading, then the greeting and the agent's name
          ('activity_mpin_login', 'tvHeading'): ['tvNameHeading1', 'tvNameHeading'],
          # the Video KYC card's words, then its button
          ('activity_video_kyc', 'tvTitleVideo'): ['tvDetail', 'tvDetail1', 'tvLblTop'],
          # an issue category's arrow and name, then its sub-issues; a repayment option's radio, its words, then its amount box
          ('rv_categories_list', 'ivArrow'): ['tvSpinnerText'],
          ('rv_forcloser', 'radiobtn'): ['tvforClosertitle', 'tvforCloserDetails', 'amountForclouser'],
          # the credit line's income and amount steps: the range's ends under the ruler
          ('layout_apply_for_business_loan_income_msl', 'seekbar'): ['startLimit', 'endLimit'],
          ('layout_apply_for_business_loan_amount_msl', 'rvRulerLoan'): ['startLimit', 'endLimit'],
          # the loan journey's step track, above the step's page
          ('activity_arthmate_journey', 'includeToolbar'): ['layoutArthmateTrackStep'],
          # the personal details form: each refusal under its field, the date of birth's words over its boxes
          ('fragment_personal_details2', 'tvheaderPersonalDetails'): ['openDatePicker', 'dobDay', 'dobMonth', 'dobYear', 'txtMobileErrorDob'],
          ('fragment_personal_details2', 'edFullName'): ['txtMobileErrorName'],
          ('fragment_personal_details2', 'edPanNumber'): ['txtMobileErrorPersonalDtl'],
          ('fragment_personal_details2', 'edValidEmail'): ['txtMobileErroremail'],
          ('fragment_personal_details2', 'rgPersonalDetails'): ['txtMobileErrorGender'],
          # the Udyam number's refusal under its box, the file's under its upload
          ('activity_upload_certificate', 'etUdyamRegNumber'): ['errorudyamnumber'],
          ('activity_upload_certificate', 'upload_certificate'): ['erroruploadfile'],
          # the alert's picture, then its message, then its buttons
          ('dialog_two_button', 'lottieApp'): ['tvMessage', 'progressBar2', 'layButton'],
          # the mini statement: the agent's and customer's details, the balance, then the transactions under their heading
          ('activity_bank_mini_statement_mvp', 'tvAgentStatementTxnDateValue'): ['tvBankName', 'tvBankNameValue',
                                                                                'tvMainWalletBalance', 'tvLastTrans', 'recyclerviewMiniStatement'],
          ('activity_bank_mini_statement_mvp', 'tvReportIssue'): ['btnMakeNewTransaction', 'btnGoToDashBoard'],  # its actions last
          # the Aadhaar Pay form: each field in its box (its refusal under it), the quick amounts under the amount, the terms
          ('activity_aadhaar_pay', 'tablayoutAeps'): ['inputLayoutMobileNumber', 'aepssearch_edtname', 'aepssearch_edtbank', 'inputLayoutBank',
                                                      'linearLayoutAadhaarNumber', 'textInputLayoutEnterAmount', 'linearAmountShortCut',
                                                      'aeps_chktnc', 'aeps_txttnc', 'aeps_txtaddcustomer'],
          # the micro-ATM receipt: the amount (or the balance) under the status, above its status line
          ('activity_fino_transaction_mvp', 'tvTransactionFailed'): ['tvTrnAmount', 'tvTrnStatusLine'],
          # the OTT result: its picture, status and cause, the details, the reference under its label, then Report issue and Ok
          ('fragment_ott_subscription_status', 'ivPaymentStatus'): ['tvStatus', 'tvCause'],
          ('fragment_ott_subscription_status', 'tvPlanDur'): ['tvRefIdTitle', 'tvTransId', 'tvReportIssue', 'btnOk'],
          # the subscription page: the cost under the words the code gives it, the heading over the payment choices
          ('activity_package_subscription', 'pkg_sub_cost'): ['tvCost', 'select_payent_method'],
          # the Mobikwik pay-now sheet: its heading, the number and the amount, then Pay now
          ('mobikwik_wallet_paynow_bottomsheet', 'ivCloseDialog'): ['tv_confiem_details', 'tv_mobile_lbl', 'tvMobile', 'tv_amount_lbl',
                                                                    'tvAmount', 'btnPayNow'],
          # the settlement bank: the account number, then its confirmation
          ('activity_bank_details', 'accountNo'): ['accountConfirmNo'],
          # the fingerprint scan: Back, the service and the transaction's details, the device under its label, then Scan
          ('activity_fingerprint_scan_mvp', 'registrationToolBar'): ['ivHomeBackFinger', 'tvTransactionType', 'finger_txtaadhar',
                                                                    'linearAmountField', 'finger_txtbank', 'finger_txtmobile',
                                                                    'kyc_lbldevice', 'finger_spdevices', 'finger_btnscan'],
          # the quick amounts from the least
          ('activity_aadhaar_pay', 'tvAmount100'): ['tvAmount500'],
          # the AEPS form as the code checks it: each field in its box (its refusal under it), the amount, the terms
          ('activity_aeps', 'tablayoutAeps'): ['inputLayoutMobileNumber', 'aepssearch_edtname', 'inputLayoutBank', 'linearLayoutAadhaarNumber',
                                               'textInputLayoutEnterAmount', 'linearAmountShortCut', 'aeps_chktnc', 'aeps_txttnc',
                                               'aeps_txtaddcustomer'],
          # the micro-ATM form: each refusal under its field
          ('fragment_micro_atm_withdrawal_mvp', 'inputLayoutMicroAtmMobileNumber'): ['tvMobileE'],
          ('fragment_micro_atm_withdrawal_mvp', 'inputLayoutMicroAtmAmount'): ['tvAmountE'],
          # the shop step: each refusal under its field, the map's under the map
          ('fragment_store_details', 'cvStoreDetails'): ['tvheadingBusinessDetails'],
          ('fragment_store_details', 'edBusinessName'): ['txtMobileErrorBusinessName'],
          ('fragment_store_details', 'edBusinessType'): ['txtMobileErrorBusinessType'],
          ('fragment_store_details', 'edShopAddress'): ['txtMobileErrorStoreNo'],
          ('fragment_store_details', 'edComplex'): ['txtMobileErrorArea'],
          ('fragment_store_details', 'ivStoreDetailsMap'): ['txtMobileErrorSelectAddress', 'cvStoreAddress'],
          # the password login: each refusal under its box
          ('activity_login', 'login_edtmobile'): ['txtMobileError'], ('activity_login', 'login_edtpassword'): ['txtPasswordError'],
          # the credit line's bank-added sheet: its picture, what happened, where it goes, then its button
          ('bottomsheet_bank_added_successful_msl', 'iv_status'): ['tvMNRegistration', 'rl_redirect', 'pb_getDetails', 'btn_retry'],
          # an alert's title, its message, then its answers
          ('dialog_alert_message', 'tvTitle'): ['tvMessage'],
          # the gold sell page: each value under its label
          ('fragment_sell_gold_mvp', 'tvLiveRateTitleSell'): ['tvTodaysGoldRateSell', 'tvTimeRemainingSell'],
          ('fragment_sell_gold_mvp', 'tvLockerBalanceTitle'): ['tvLockerBalance'],
          # the gold invoice as an invoice reads: its heading, number, date and customer, then the gold and what it cost
          ('fragment_dg_invoice_new', 'ivEP'): ['tvTaxInvoice', 'tvInvoiceNo', 'tvDate', 'tvTransactionId', 'tvCustomerNameTitle',
                                                'tvCustomerName', 'tvPurity', 'tvHsnCode', 'tvGramLbl', 'tvGoldGram', 'tvRateLbl', 'tvRate',
                                                'tvAmountTitleLbl', 'tvAmountPurity', 'TvTaxAppliedLabel', 'TvTaxApplied',
                                                'tvTotalInvoiceValueLabel', 'tvTotalInvoiceValue'],
          ('activity_deposit', 'tvCashAmount500'): ['tvCashAmount1000', 'tvCashAmount2000', 'tvCashAmount3000'],
          # the cash deposit form: the customer's number and account, the amount with its quick amounts, the terms
          ('activity_deposit', 'ivHomeBack'): ['textInputLayoutMobile', 'textInputLayoutAccNo', 'textInputLayoutAmount', 'linearAmountShortCut',
                                               'txtAmountInText', 'cash_chktnc', 'cash_txttnc'],
          # the AEPS and BBPS receipt: the status, the amount and its status line first; its actions after the details
          ('activity_aeps_transaction_status_activty_mvp', 'ivTransactionStatus'): ['tvTrnAmount', 'tvTrnStatusLine'],
          ('activity_aeps_transaction_status_activty_mvp', 'viewLine2'): ['tvProblemWithTransaction', 'btnRepeatTxn', 'btnAepsTxn1',
                                                                          'btnShareInvoiceOther', 'btnGoToDashboard'],
          # the v1 status page's statement upload under its title; a document box's words, then its arrow
          ('activity_application_status', 'tvDocTitle'): ['includeSpinnerUploadDoc', 'ivShowPdfThumbnail'],
          ('layout_spinner_upload_doc', 'tvSpinnerText'): ['ivArrow'],
          # a confirming sheet's question under its title, above its answers
          ('dialog_mvp_bottomsheet', 'txtTitle'): ['txtMsg'],
          # the current account's card: each label over the value the adapter sets
          ('raw_account_details', 'tv_accountHolderHeader'): ['tv_accountHolder'],
          ('raw_account_details', 'tv_currentAccount'): ['tv_accountNumber'], ('raw_account_details', 'tv_ifscCode'): ['tv_ifscNumber'],
          # the issue form as the code checks it: the loan ticked, a category, both descriptions under their heading, a photo
          ('activity_ondc_issue', 'tvTitle'): ['issueLoan', 'tvSelectIssue', 'rvIssueList', 'tvDescribe', 'tilShortDesc', 'tilLongDesc',
                                               'tvImage', 'llImg1', 'tvIssue1', 'llIssueImg2', 'tvIssueImg2'],
          # the ONDC loan's details in the order a person reads a loan: whose it is, the loan, then what it costs
          ('activity_dash_board_details', 'tvApplicantNameEMI'): [
              'tvMobileEmi', 'tvAddressDetailsEMi', 'tvLoanIdEMi', 'tvloanTypeEmi', 'Ly_loanstatus', 'tvRoiEMi', 'tvTenureEmi',
              'tvperMonthEmi', 'tvDuedate_Emi', 'LyprincipalAmount', 'LyforclosuerCharges', 'tvtotalPaybleAmount', 'tvprocessingfee',
              'tvnetDisbursedAmount'],
          # the opened account: the greeting, then its details, then what to do next
          ('activity_account_open_success', 'iv_status'): ['tvCongrats', 'tvSuccessInfo', 'tv_bankDetails', 'layCustId',
                                                          'layAccountNumber', 'layIfscCode', 'btn_activateAccount'],
          # the sender eKYC page: the Aadhaar box, the scanner, the statement, then the finger's buttons
          ('fragment_ekyc_address', 'textInputLayoutAadharNumber'): ['labelScannerDevice', 'spinnerSelectDevice',
                                                                     'chkCsipStatement', 'inputLayoutValidateCondition',
                                                                     'aeps_txttnc', 'btnCaptureFinger', 'btnEkycVerify',
                                                                     'ivFingerPrint', 'icCloseEkyc'],
          # the credit line's result: its picture, its words, then its button
          ('layout_loan_processing_msl', 'ivProcessing'): ['tvStatus', 'tvOfferedAmount', 'pie', 'tvNote', 'btnOk'],
          ('layout_loan_processing_msl', 'ivSuccess'): ['tvSuccessStatus', 'btnSelectBankAcc'],
          ('layout_loan_processing_msl', 'ivFail'): ['tvFailStatus', 'tvFailNote', 'btnGoBack'],
          # the home loan's amount slider: its lowest, then its highest amount under it
          ('fragment_home_loan_get_dtl', 'homeLoanSeekbar'): ['homeloanSliderMin', 'homeloanSliderMax'],
          # a lender's offer page on the marketplace: each value under its label
          ('layout_msl_pager_one', 'tvAmountTitle'): ['tvPreApprovedAmount'], ('layout_msl_pager_one', 'tvMonthlyIncomeTitle'): ['tvMonthlyPayable'],
          # the two-wheeler result: its state, then what it means
          ('fragment_generating_offer_status', 'tvApplicationStatus'): ['tvApplicationMessage', 'tvApplicationStatusMessage'],
          # the two-wheeler preview: each value under its label
          ('fragment_preview_details', 'appCompatTextView2'): ['nameTv'],
          ('fragment_preview_details', 'appCompatTextView4'): ['tvMobileNo'],
          ('fragment_preview_details', 'tvPrefBrand'): ['tvSpinnerText', 'flSpinnerContainer'],
          # the credit line's new bank account: the number, the number again, then the IFSC
          ('activity_msl_bank_details', 'etAccNo'): ['tvReEnterAccNoLabel', 'etReenterAccNo'],
          # the credit line's Aadhaar: its front, then its back, each taken or chosen
          ('activity_msl_document_upload_mvp', 'clAadharBack'): ['tvStep', 'tvAadhaar', 'llTakeOrChooseFront', 'llFront',
                                                                'llTakeOrChooseBack', 'llBack'],
          # the offer card's pie under its figures; the waiting page's heading over its words; the agreement under its document
          ('layout_msl_pager_one', 'tvTenure'): ['pie'],
          ('fragment_few_loan_steps_away', 'tvHurryTitle'): ['tvHurrySubTitle', 'tvPleaseCompleteBelowStepsTitle'],
          ('fragment_arthmate_enach_agreement', 'ivPlaceHolder'): ['rootView', 'tvAgreementError', 'tvDownloadDoc', 'checkboxAgree'],
          # Arthmate v1: a step's title over its choices and its box; the bank form's account number, then the same again
          ('fragment_arthmate_single_input', 'input_title'): ['rv_email_list', 'input_name', 'shop_name_title'],
          ('fragment_add_bank', 'etAccountNumber'): ['etReEnterAccountNumber'],
          # the two-wheeler income step: its title, the income, its refusal, the slider, then the note
          ('fragment_annual_income_slider_two_wheeler', 'tvAnnualIncomeTitle'): ['etMonthlyIncome', 'annualError', 'seekbar', 'tvIncomeNote'],
          # the ONDC form's consent under its fields; a loan row's lender, its figures, then its Details
          ('activity_ondcfinance_form', 'rlTnC'): ['checkBoxDeclaration', 'tvExperianConsent'],
          # the credit line's saved accounts, then the way to another and its form
          ('activity_msl_bank_details', 'linearLayoutNSDL'): ['tvNewAddAcc', 'clNewBankDetails'],
          ('rv_all_loans', 'textLoadIdONDC_DashBoard'): ['tvLoanAmount_DashBoard', 'tvInterestRateHeader_DashBoard',
                                                        'tvTenureHeader_DashBoard', 'nextEmiDate_DashBoard', 'btnDetails_DashBoard'],
          # the passbook receipt: its status and amount first, the order ID's copy beside it, the mobile number (a bill's
          # category) under the label the code renames, and its actions last
          ('activity_transaction_detail_mvp', 'ivTransactionStatusImg'): ['tvTrnStatusLine', 'tvTrnAmount'],
          # the UPI QR analysis: the period's chips over its totals and chart, the history's heading over its rows
          ('activity_upi_qr_history', 'constraintLayoutQr'): ['rvFilter'],
          ('activity_upi_qr_history', 'line_separater'): ['tv_txnHistory', 'rvHistory'],
          ('activity_transaction_detail_mvp', 'tvTrnOrderId'): ['ivCopy'],
          ('activity_transaction_detail_mvp', 'tvTrnLblAvailableBal'): ['tvTrnMobileNumber'],
          ('activity_transaction_detail_mvp', 'viewLine2'): ['tvProblemWithTransaction', 'ivDownload', 'btnShareInvoiceOther', 'btnAepsTxn2'],
          # the current account's payee at another bank: the boxes in the order its Add checks them, then the rest it reads
          ('activity_beneficiary_other_bank_details', 'cl_header'): [
              'tvBeneficiaryName', 'edtBeneficiaryName', 'tvIfscNumber', 'edtIfsc', 'tv_branchName', 'pb_getIfscDetails',
              'tvAccountNumber', 'edtAccountNumber', 'tvConfirmAccountNumber', 'edtConfirmAccountNumber',
              'tvMobileNumber', 'edtMobileNumber', 'tvAccountType', 'sp_acctType', 'tvAddMoreDetails'],
          # the current account's Aadhaar steps: the heading, the five steps, the note, then the tick with the terms it accepts
          ('fragment_account_opening_steps', 'tv_header'): ['ll_one', 'll_two', 'll_three', 'll_four', 'll_five', 'tv_instruction',
                                                           'checkboxAgree', 'tvTermsAndConditions'],
          # the nominee form as the code checks it: the relation, the name, the date of birth, then the address (the
          # customer's, or one added) and a minor's guardian's
          ('fragment_add_nominee', 'ProgressBar'): ['rvNominee', 'tvOther', 'edtOther', 'tvNomineeName', 'edtNomineeName', 'tvNomineeDOB',
                                                    'edtNomineeDob', 'checkboxAgree', 'layAddNomineeAddress', 'layNomineeAddress',
                                                    'tvAddGaurdianAddress', 'layGardienAddress'],
          # the activation's two ways, the bank account first; PayU's load sheet: its title, then amount, fee and total
          ('activity_activate_account', 'rl_bankAccount'): ['rl_upiId'],
          ('dialog_payu_total_charges', 'ivCancel'): ['lTitle', 'layAmount', 'layConvenienceFee', 'layDottedLine', 'layTotalPayment'],
          # add money: the amount, its quick amounts from the least, then the note
          ('activity_add_money', 'layAmount'): ['linearAmountShortCut', 'txtNote'],
          ('activity_add_money', 'tvAmount500'): ['tvAmount2000', 'tvAmount5000'],
          # the wallet history: its filters over the list, the no-data state under them; a dispute's number, reason and state
          ('activity_pay_utransaction_history', 'layFilter'): ['rvAccountLedger', 'rvTransaction', 'ivNoHistoryFound', 'tvNoDataFound'],
          ('item_track_dispute_card', 'ivTicket'): ['tvRequestId', 'tvDescription', 'tvStatus'],
          # each label over its value: the nominee's and guardian's addresses, the IFSC, add money's amount; the UPI ID's
          # choice over its field
          ('fragment_add_nominee', 'txtAddress'): ['tvNomineeAddress'], ('fragment_add_nominee', 'txtGardienAddress'): ['tvGardienAddress'],
          ('activity_activate_account', 'tv_IfscCode'): ['rl_ifsc'], ('activity_activate_account', 'll_upiIdHeader'): ['ll_upiId'],
          ('activity_add_money', 'txtSendAmount'): ['txtAmount'],
          # the credit line's basic details: the personal details under their heading, then the business details under theirs
          ('layout_basic_details_msl', 'tvStep'): ['tvLabelPersonalDetail', 'tvNameLabel', 'tvName', 'tvPanNumberLabel', 'tvPanNumber',
                                                   'llDob', 'llEmail', 'llGender', 'tvResidenceType', 'tvAadhaarAddressLabel',
                                                   'tvAadharAddress', 'tvBusinessDetails', 'llShopName', 'tvBusinessAddressLabel',
                                                   'etBusinessAddress', 'llBusinessLocality', 'llBusinessPincode', 'tvMonthlyIncomeLabel',
                                                   'etMonthlyIncome'],
          # Arthmate v1: the preview's sections, then the consent; the duration step's title over the number it picks;
          # the bank step's heading over the accounts, then Add bank details
          ('activity_arthmate_preview_details', 'btn_expand'): ['personal_detail_layout', 'residence_detail_layout',
                                                               'business_detail_layout', 'loan_detail_layout', 'consent'],
          ('fragment_experiance_selector', 'tvTitile'): ['tvSubTitile', 'selected', 'rv_horizontal_picker'],
          ('fragment_bank_list', 'tvOne'): ['rvBankList', 'tvAddBankDetailsBtn'],
          # the home loan's question, in the order it reads
          ('fragment_home_loan_intro', 'ivHomeLoanMainicon'): ['tvkyaApbhi', 'tvekUchitLoan', 'tvkitalashme'],
          # the two-wheeler amount step as its income step: the title, the amount, its refusal, the slider and its ends, the note
          ('fragment_required_loan_amount_slider_two_wheeler', 'tvRequiredAmountTitle'): ['etRequiredAmount', 'annualError', 'seekbar',
                                                                                         'tvMin', 'tvMax', 'tvRequiredAmountNote'],
          # an ONDC offer's instalment under its title; the amount page's offered amount over its slider and the range's ends
          ('rv_ondcshow_offers', 'repayment_title'): ['repayment_ondc'],
          ('activity_modify_loan_offer', 'ondcbannerImgModi'): ['tvOfferedLoanAmount', 'ondcseekbar', 'tvStartingRange', 'tvEndingRange'],
          # Arthmate v1's preview: whose details, then how to reach them
          ('layout_basic_details_msl', 'tv_gender'): ['rg_gender'],  # the gender's label, then its choices
          ('activity_arthmate_preview_details', 'nameTv'): ['tvFatherSpouseName', 'tvPanNo', 'tvDob', 'tvGender', 'tvMobileNo', 'tvEmailId'],
          # the ONDC loan's sections: each arrow, then what it opens
          ('activity_dash_board_details', 'contact_Expand'): ['rv_loanDetailsContact'],
          ('activity_dash_board_details', 'gro_Expand'): ['rv_loanDetailsGro'],
          ('activity_dash_board_details', 'ivdwn_ly_EMI'): ['layEmi'],
          ('activity_dash_board_details', 'ivpayHis_Expand'): ['rv_paymnetHistory'],
          # the sender eKYC's Aadhaar details: the name and number under the photo; the micro-ATM's Withdraw under its tick;
          # the khata book's totals, each under its words
          ('dialog_user_aadhar_verify', 'aadhar_imgperson'): ['tvAadharName', 'tvAadharNumber'],
          ('fragment_micro_atm_withdrawal_mvp', 'chkTerms'): ['btnWithdrawAmount'],
          ('activity_khatabook', 'tv_you_wil_give'): ['tv_payable_amount'],
          ('activity_khatabook', 'tv_you_wil_receive'): ['tv_receivable_amount'],
          ('fragment_basic_plan', 'pkg_sub_cost'): ['tvOldPrice', 'tvAmount'],
          ('fragment_basic_plan', 'tvLblDiscount1'): ['tvDiscountrs', 'tvDiscount1'],
          # settings: the AEPS device and the language under their rows
          ('activity_setting', 'clCurrentDeviceAeps'): ['tvCurrentAepsDevice'], ('activity_setting', 'clLanguage'): ['tvlanguageName'],
          # the shop step's address heading over its fields; the self-verification gate's message before its button
          ('fragment_store_details', 'txtMobileErrorBusinessType'): ['tvBusinessAddress'],
          ('dialog_self_verification', 'tvMessage'): ['btnSelfVerification'],
          # self eKYC: the reason under the heading, the scanner's choice under its label after the Aadhaar number
          ('activity_self_ekyc_verification', 'tvTitle'): ['tvDesc'],
          ('activity_self_ekyc_verification', 'edtAadharNo'): ['tvLblSelectDevice', 'finger_spdevices'],
          # the Udyam page: heading, its picture, what registering gives, then each way on with its button
          ('fragment_digi_gold_dashboard_mvp', 'tvNoGoldTitle'): ['tvNoGoldDesc'],
          ('activity_udyam_reg', 'img_constraint'): ['tvUdyamHeader', 'udyam_img', 'tvBenefits', 'tvNoCertificate', 'registernow',
                                                     'tvProvided', 'tvInstruction', 'upload_udyam'],
          # a khata customer's balance under the words the code gives it; the help query's box, then its photo's label over
          # the upload; the OTT header's ledger balance under its label
          ('activity_khata_wallet_details', 'tv_you_wil_give'): ['tv_current_bal'],
          ('fragment_help_detail_page', 'et_problem_query'): ['tvLblQueryImage'],
          ('activity_ott', 'tvToolbarWalletAmountLabel'): ['tvToolbarWalletAmount'],
          # Arthmate v2's Aadhaar photos: the heading, then its front, then its back, each taken or chosen
          ('fragment_upload_aadhar', 'clAadharBack'): ['tvAadhaar', 'llTakeOrChooseFront', 'llFront', 'llTakeOrChooseBack', 'llBack'],
          # ONDC: the employment type over its choice, the company name's refusal under its box; an offer's contacts under their headings
          ('activity_ondc_emp_type', 'TvondcEmptype'): ['ondcSpinner'], ('activity_ondc_emp_type', 'etCompanyNameOndc'): ['tverrormsg'],
          ('activity_loan_details_ondc', 'tvContDtl'): ['rv_ContactDetails'], ('activity_loan_details_ondc', 'tvGroDtl'): ['rv_GroDetails'],
          # Arthmate v2's selfie: what it is for first, then the photo's box with its prompt
          ('activity_capture_self_photo_arthmate', 'tvTitle'): ['tvCaptureSelfieLbl', 'tvKycHelpLbl'],
          # the face timeout's and the ended session's message under the title, above their buttons; the agent OTP page's
          # words over its boxes
          ('dialog_face_detect_timeout', 'tvTitle'): ['tvMessage'], ('dialog_session_exp', 'tvTitle'): ['tvMessage'],
          ('activity_verify_agent_otp', 'tvTitle'): ['tvDesc']}
# values the code sets on a page that names none of them with a view of its own: (layout, value id) -> the label's words
VALUE_LABELS = {('activity_account_open_success', 'tv_customerId'): 'Customer ID',
                ('layout_loan_dashboard_msl_mvp', 'tvMonthlyPayable'): 'Monthly payable',
                ('layout_loan_dashboard_msl_mvp', 'tvPreApprovedAmount'): 'Pre approved amount',
                ('activity_bank_mini_statement_mvp', 'tvMainWalletBalance'): 'Balance',
                ('activity_account_open_success', 'tv_accountNumber'): '@string/Account_number',
                ('activity_account_open_success', 'tv_IfscCode'): 'IFSC code',
                ('raw_account_details', 'tv_walletBalance'): 'Available balance',
                **{('activity_dash_board_details', v): w for v, w in (
                    ('tvApplicantNameEMI', 'Applicant name'), ('tvMobileEmi', 'Mobile number'), ('tvAddressDetailsEMi', 'Address'),
                    ('tvLoanIdEMi', 'Loan ID'), ('tvloanTypeEmi', 'Loan type'), ('tvloanStatusEmi', 'Loan status'),
                    ('tvRoiEMi', 'Rate of interest'), ('tvTenureEmi', 'Tenure'), ('tvperMonthEmi', 'EMI'), ('tvDuedate_Emi', 'Next due date'),
                    ('tvOutprincipalAmount', 'Outstanding principal'), ('tvforclosuerCharges', 'Foreclosure charges'),
                    ('tvtotalPaybleAmount', 'Total payable amount'), ('tvprocessingfee', 'Processing fee'),
                    ('tvnetDisbursedAmount', 'Net disbursed amount'))},
                # the loan an ONDC issue is raised on, and a saved bank account's row
                ('rv_issue_loan', 'tvOurPrice'): 'Loan amount', ('rv_issue_loan', 'tvProductName'): 'Lender',
                ('added_bank_list_item', 'tvBankName'): 'Bank', ('added_bank_list_item', 'tvCustomerAccount'): '@string/Account_number',
                ('added_bank_list_item', 'tvCustomerName'): 'Account holder name',
                # the Arthmate v1 bank form's boxes, which keep no words once typed in
                **{('fragment_add_bank', v): w for v, w in (
                    ('etAccountHolderName', 'Account holder name'), ('etAccountNumber', '@string/Account_number'),
                    ('etReEnterAccountNumber', '@string/re_enter_account_number'), ('etIfscCode', '@string/Ifsc_code'),
                    ('rbCurrentAccount', 'Account type'), ('spinnerMvp', 'Bank'))},
                # the credit line's saved accounts
                ('activity_msl_bank_details', 'tvEPAccNo'): '@string/Account_number',
                ('activity_msl_bank_details', 'tvNSDLAccType'): 'Account type',
                ('activity_msl_bank_details', 'tvNSDLAccNo'): '@string/Account_number',
                # an ONDC loan's row (the adapter puts the lender's name in the loan ID's view, the next EMI's amount in its date's)
                **{('rv_all_loans', v): w for v, w in (
                    ('textLoadIdONDC_DashBoard', 'Lender'), ('tvLoanAmount_DashBoard', 'Loan amount'),
                    ('tvInterestRateHeader_DashBoard', 'Rate of interest'), ('tvTenureHeader_DashBoard', 'Tenure'),
                    ('nextEmiDate_DashBoard', 'Next EMI amount'))},
                # the fingerprint scan's transaction details
                ('activity_fingerprint_scan_mvp', 'finger_txtaadhar'): 'Aadhaar number',
                ('activity_fingerprint_scan_mvp', 'finger_txtamount'): 'Amount', ('activity_fingerprint_scan_mvp', 'finger_txtbank'): 'Bank',
                ('activity_fingerprint_scan_mvp', 'finger_txtmobile'): 'Mobile number',
                # the wallet page's balances, each in its card
                ('fragment_main_balance', 'tvATMBalance'): 'Micro ATM balance', ('fragment_main_balance', 'tvAepsBalance'): 'AEPS balance',
                ('fragment_main_balance', 'tvAepsBalanceICICI'): 'AEPS balance (ICICI)',
                ('fragment_main_balance', 'tvAepsFinoBalance'): 'Fino AEPS balance', ('fragment_main_balance', 'tvCommission'): 'Commission',
                # the UPI QR analysis's totals: the amount collected, the number of payments, the average payment
                ('activity_upi_qr_history', 'tvTotalCollection'): 'Total collection',
                ('activity_upi_qr_history', 'tvTotalPayment'): 'Number of payments', ('activity_upi_qr_history', 'tvAverage'): 'Average payment',
                ('activity_transaction_detail_mvp', 'tvTrnDateTime'): 'Date and time',
                # the current account's Aadhaar steps, each over its row; the nominee's relations; PayU's load fee; a dispute's row
                **{('fragment_account_opening_steps', 'll_' + n): w for n, w in zip(('one', 'two', 'three', 'four', 'five'), (
                    '1. Open myaadhaar.uidai.gov.in and choose Offline eKYC',
                    '2. Enter the Aadhaar number and the security code, then Send OTP',
                    '3. Enter the OTP sent to the mobile number linked with the Aadhaar',
                    '4. Set a 4-digit share code and download the ZIP file',
                    '5. Tap Proceed, choose the downloaded file and enter the share code'))},
                ('fragment_add_nominee', 'rvNominee'): 'Relation to the customer',
                ('dialog_payu_total_charges', 'txtConvenienceFee'): 'Convenience fee',
                ('item_track_dispute_card', 'tvRequestId'): 'Request number', ('item_track_dispute_card', 'tvDescription'): 'Reason',
                ('item_track_dispute_card', 'tvStatus'): 'Status',
                # Arthmate v1's preview, section by section
                **{('activity_arthmate_preview_details', v): w for v, w in (
                    ('nameTv', 'Full name'), ('tvFatherSpouseName', "Father's or spouse's name"), ('tvPanNo', 'PAN number'),
                    ('tvMobileNo', 'Mobile number'), ('tvDob', 'Date of birth'), ('tvGender', 'Gender'), ('tvEmailId', 'Email ID'),
                    ('tvResidenceType', 'Residence type'), ('tvResidenceAddress', 'Residence address'),
                    ('tvStayingSince', 'Staying at this address for'), ('tvShopName', 'Shop name'), ('tvShopOwnerName', 'Shop owner name'),
                    ('tvOwnerShipType', 'Business ownership type'), ('tvBusinessType', 'Business type'),
                    ('tvShopOwnershipType', 'Shop property type'), ('tvBusinessAddress', 'Business address'),
                    ('tvAnnualIncome', 'Annual income'), ('tvTotalBusinessExperience', 'Business experience'),
                    ('tvLoanAmount', 'Loan amount'), ('tvTenure', 'Tenure'), ('tvLoanPurpose', 'Purpose of the loan'))},
                # an ONDC offer's figures (ondc_amount is the offer's highest amount)
                ('rv_ondcshow_offers', 'ondc_amount'): 'Loan amount up to', ('rv_ondcshow_offers', 'roi_ondc'): 'Rate of interest',
                ('rv_ondcshow_offers', 'tenure_ondc'): 'Tenure',
                # the ONDC loan's sections, each named over the arrow that opens it
                ('activity_dash_board_details', 'contact_Expand'): 'Contact details',
                ('activity_dash_board_details', 'gro_Expand'): 'Grievance officer',
                ('activity_dash_board_details', 'ivdwn_ly_EMI'): 'EMI schedule',
                ('activity_dash_board_details', 'ivpayHis_Expand'): 'Payment history',
                ('fragment_basic_plan', 'tvAmount1'): 'Payable amount (\u20b9)',
                ('dialog_user_aadhar_verify', 'tvAadharName'): 'Name', ('dialog_user_aadhar_verify', 'tvAadharNumber'): 'Aadhaar number',
                # the OTP page's masked mobile number, over the boxes
                ('activity_mvpotp_verify', 'txtMobileNo'): 'Enter the OTP sent to',
                # the ONDC offer's figures
                ('activity_loan_details_ondc', 'ondcAmount'): 'Loan amount', ('activity_loan_details_ondc', 'ondcRoi'): 'Rate of interest',
                ('activity_loan_details_ondc', 'ondctenure'): 'Tenure'}
# views the code looks up with findViewById in screens whose binding class lacks them
EXTRA_VIEWS = {'activity_modify_loan_offer': [('tvShowEmiValue', 'android.widget.TextView'),
                                              ('tvShowTenure', 'android.widget.TextView'),
                                              ('tvShowInterestRate', 'android.widget.TextView')],
               'activity_search_location_manually': [('recyclerviewLocationManually',
                                                      'androidx.recyclerview.widget.RecyclerView')],
               'sender_login__bottomsheet': [('ivCloseDialog', 'android.widget.ImageView')]}
# (layout, view id) -> extra attributes
EXTRA_ATTRS = {('activity_mvpdashboard', 'bottomNavigationView'): ['app:menu="@menu/menu_main_mvp"'],
               # Next turns on only once every prerequisite box is ticked (ArthmatePreSelectionDocumentRequiredActivity)
               ('activity_pre_selection_document_required', 'btnNext'): ['android:enabled="false"'],
               # UpiqrActivity reads this label back and compares it, lowercased, with "generate"
               ('activity_upiqr', 'btnGenerateAmountQR'): ['android:text="@string/generate"'],
               # the screen starts without an amount: this button opens the amount group (updateUI swaps them)
               ('activity_upiqr', 'btnEnterAmount'): ['android:visibility="visible"'],
               # shown with its block (constraintLayoutGenerateVpa); hidden only while its call runs
               ('activity_upiqr', 'btnGenerateVpaId'): ['android:visibility="visible"'],
               # a value field of the PayU edit sheet's rows that no code reads (each row's field is tvAdditionalDetail)
               ('raw_payu_edit_details', 'txtValue'): ['android:visibility="gone"'],
               # each row's title (lTitle) names its field: the box shows the value, no other words
               ('raw_payu_edit_details', 'textInputLayoutAdditionalDetail'): ['app:hintEnabled="false"'],
               ('raw_payu_edit_details', 'tvAdditionalDetail'): ['android:hint=""'],
               # the gold screen's toolbar balance and its label: empty until the code sets both (sendBalance)
               ('activity_digi_gold', 'tvToolbarWalletAmount'): ['android:hint=""'],
               ('activity_digi_gold', 'tvToolbarWalletAmountLabel'): ['android:text=""'],
               # the current-account toolbar's step count: empty until a step's screen sets it (ESign's 4/5), apart from the title
               ('toolbar_ca', 'tv_progressCount'): ['android:hint=""', 'android:padding="8dp"'],
               # a row of the PayU preview whose value the customer has not given yet (the edit sheet takes it)
               ('raw_payu_preview_details', 'txtValue'): ['android:hint="Not given"', 'android:textColor="#212121"'],
               # the credit score and its band, large under the gauge
               ('activity_show_credit_score', 'txtValue'): ['android:gravity="center"', 'android:textSize="32sp"'],
               ('activity_show_credit_score', 'txtStatus'): ['android:gravity="center"', 'android:textSize="18sp"'],
               # the NSDL branch request's state once raised (no code words it): paid and approved or awaiting payment alike
               ('activity_nsdl_form_info', 'tvProcessStatus'): ['android:text="In progress"'],
               # under txtAbove1 ("Congratulations <name>, your credit score is 650 or above" or ", you are eligible"),
               # shown for every score from 650 and for no history: the offers below
               ('activity_show_credit_score', 'txtAbove2'): ['android:text="You are eligible for special offers"'],
               # a score under 650: what it means and what helps (the zero-balance current account card below)
               ('activity_show_credit_score', 'txtBelow1'): ['android:text="Your credit score is below 650"'],
               ('activity_show_credit_score', 'txtBelow2'): ['android:text="@string/_not_eligible_for_special_offers_"'],
               ('activity_show_credit_score', 'txtGold'): ['android:text="@string/_improve_your_score"'],
               # words no code sets: the identity check's success, the MPIN login's heading and greeting,
               # the Video KYC card, the recharge plans' search that finds none
               ('dialog_verify_agent_success', 'tvEnjoyLbl'): ['android:text="Verification successful"'],
               ('dialog_verify_agent_success', 'tvSuccessMessage'): ['android:text="Your identity is verified. Enjoy the services."'],
               ('activity_mpin_login', 'tvHeading'): ['android:text="Login with MPIN"'],
               ('activity_mpin_login', 'tvNameHeading1'): ['android:text="Welcome back"'],
               ('activity_video_kyc', 'tvTitleVideo'): ['android:text="@string/verify_your_identity_in_minutes"'],
               ('activity_video_kyc', 'tvDetail'): ['android:text="Tap Video KYC to start a short video call with our agent."'],
               ('activity_video_kyc', 'tvDetail1'): ['android:text="Keep your PAN card and Aadhaar card with you."'],
               ('activity_video_kyc', 'tvLblTop'): ['android:text="Sit in a well-lit, quiet place."'],
               ('activity_rec_mobile', 'emptyMsg_txtView'): ['android:text="No plan matches your search"'],
               # a row's radio has no words of its own: its option's words stand beside it (no code fills the amount line)
               ('layout_text_view_mvp_drop_down_spinner', 'radiobtn_subissue'): ['android:layout_width="wrap_content"', 'android:text=""'],
               ('layout_text_view_mvp_drop_down_spinner', 'tvSpinnerItem'): ['android:layout_toEndOf="@id/radiobtn_subissue"',
                                                                             'android:layout_alignTop="@id/radiobtn_subissue"',
                                                                             'android:layout_alignBottom="@id/radiobtn_subissue"',
                                                                             'android:gravity="center_vertical"'],
               ('layout_text_view_mvp_drop_down_spinner', 'tvforcloserAmount'): ['android:visibility="gone"'],
               ('rv_forcloser', 'radiobtn'): ['android:layout_width="wrap_content"', 'android:text=""'],
               ('rv_forcloser', 'tvforClosertitle'): ['android:layout_toEndOf="@id/radiobtn"', 'android:layout_alignTop="@id/radiobtn"'],
               ('rv_forcloser', 'tvforCloserDetails'): ['android:layout_toEndOf="@id/radiobtn"'],
               ('rv_forcloser', 'tvforcloserAmount'): ['android:visibility="gone"'],
               ('rv_forcloser', 'amountForclouser'): ['android:hint="Part payment amount"'],  # shown for PRE_PART_PAYMENT only
               # the credit line's income and amount steps, whose code sets none of these (the Arthmate slider sets its own)
               ('layout_apply_for_business_loan_income_msl', 'tvMonthlyIncomeTitle'): ['android:text="Monthly income"'],
               ('layout_apply_for_business_loan_income_msl', 'startLimit'): ['android:text="From \u20b912,000"'],
               ('layout_apply_for_business_loan_income_msl', 'endLimit'): ['android:text="Up to \u20b91,00,000"', 'android:gravity="end"'],
               ('layout_apply_for_business_loan_income_msl', 'tvIncomeNote'): [
                   'android:text="Your monthly income will help us in providing a customized loan offer for you"'],
               ('layout_apply_for_business_loan_income_msl', 'tvStep'): ['android:text="Step 1"'],
               ('layout_apply_for_business_loan_amount_msl', 'startLimit'): ['android:text="From \u20b92,000"'],
               ('layout_apply_for_business_loan_amount_msl', 'endLimit'): ['android:text="Up to \u20b95,00,000"', 'android:gravity="end"'],
               ('layout_apply_for_business_loan_amount_msl', 'tvIncomeNote'): [
                   'android:text="Choose the loan amount you need within this range"'],
               ('layout_apply_for_business_loan_amount_msl', 'tvStep'): ['android:text="Step 2"'],
               # MPIN login plays its video on textureView; this VideoView gets none and would take the height left under it
               ('activity_mpin_login', 'videoView'): ['android:visibility="gone"'],
               # refusals whose words the code sets as it shows them: no placeholder
               **{(n, v): ['android:hint=""'] for n, vs in (
                   ('fragment_personal_details2', ('txtMobileErrorDob', 'txtMobileErrorGender', 'txtMobileErrorName',
                                                   'txtMobileErrorPersonalDtl', 'txtMobileErroremail')),
                   ('activity_upload_certificate', ('errorudyamnumber', 'erroruploadfile')),
                   ('fragment_store_details', ('txtMobileErrorArea', 'txtMobileErrorBusinessName', 'txtMobileErrorBusinessType',
                                               'txtMobileErrorSelectAddress', 'txtMobileErrorStoreNo')),
                   ('fragment_micro_atm_withdrawal_mvp', ('tvAmountE', 'tvMobileE')), ('activity_login', ('txtMobileError',))) for v in vs},
               # the shop step's heading (no code sets it); its type field opens the list of types on a tap (the code's touch
               # listener reads the arrow at its end)
               ('fragment_store_details', 'tvheadingBusinessDetails'): ['android:text="Shop details"'],
               ('fragment_store_details', 'edBusinessType'): ['android:drawableEnd="@android:drawable/arrow_down_float"',
                                                              'android:focusable="false"'],
               # the password login shows this refusal without words of its own
               ('activity_login', 'txtPasswordError'): ['android:text="Enter your password"'],
               # the credit line's bank-added sheet, which goes on to the lender's page by itself or on its button
               ('bottomsheet_bank_added_successful_msl', 'tvMNRegistration'): ['android:text="Bank account added"'],
               ('bottomsheet_bank_added_successful_msl', 'tvMNRedirect'): ['android:text="Taking you to the lender\u2019s page"'],
               ('bottomsheet_bank_added_successful_msl', 'btn_retry'): ['android:text="@string/_continue"'],
               # the gold invoice: its heading and labels; values that carry their own words or stand under a label; and the
               # seller, notes and terms that no code fills
               ('fragment_dg_invoice_new', 'tvTaxInvoice'): ['android:text="Tax invoice"'],
               ('fragment_dg_invoice_new', 'tvCustomerNameTitle'): ['android:text="Customer name"'],
               ('fragment_dg_invoice_new', 'tvGramLbl'): ['android:text="Quantity"'],
               ('fragment_dg_invoice_new', 'tvAmountTitleLbl'): ['android:text="Amount"'],
               **{('fragment_dg_invoice_new', v): ['android:hint=""'] for v in (
                   'tvInvoiceNo', 'tvDate', 'tvTransactionId', 'tvCustomerName', 'tvHsnCode', 'tvGoldGram', 'tvAmountPurity')},
               **{('fragment_dg_invoice_new', v): ['android:visibility="gone"'] for v in (
                   'tvAugmont', 'tvAuthorizedSign', 'tvDecl', 'tvDeclTitle', 'tvDesc', 'tvEmail', 'tvGstIn', 'tvGstInTitle', 'tvGstInBottom',
                   'tvGstInTitleBottom', 'tvSoldBy', 'tvSoldByAddress', 'tvSoldByTitle', 'tvTnc1', 'tvTnc2', 'tvTncTitle', 'tvInvoiceNote',
                   'tvPaymentMode', 'TvTaxAppliedPerc')},
               # the gold sell page's labels, which no code sets
               ('fragment_sell_gold_mvp', 'tvLiveRateTitleSell'): ['android:text="Live sell rate"'],
               ('fragment_sell_gold_mvp', 'tvLockerBalanceTitle'): ['android:text="Gold in your locker"'],
               # headings no code sets: the self eKYC page and its OTP page
               ('activity_verify_agent_otp', 'tvTitle'): ['android:text="@string/verify_otp"'],
               ('activity_self_ekyc_verification', 'tvTitle'): ['android:text="Self eKYC"'],
               # the PAN page's note (no code sets it) and a line no code fills
               ('activity_self_declaration_pan_verification', 'tvPancardNotice'): [
                   'android:text="Upload a clear photo of your original PAN card."'],
               ('activity_self_declaration_pan_verification', 'tvText'): ['android:hint=""'],
               # lines no code fills: the profile's agent type, the referral page's other text and heading
               ('activity_profile_and_settings', 'tvAgentType'): ['android:hint=""'],
               ('activity_referral_reward', 'referothertext'): ['android:hint=""'],
               ('activity_referral_reward', 'tv_DoMore'): ['android:hint=""'],
               # the address search's first row: the current location (its tap fetches the GPS fix), no address of its own
               ('raw_button_search_gps', 'tvLocationManuallyLocality'): ['android:text="Use my current location"'],
               ('raw_button_search_gps', 'tvLocationManuallyLocalityFullAddress'): ['android:hint=""'],
               # views no code fills or shows: the mini statement's agent account, a row's reference and text
               ('activity_bank_mini_statement_mvp', 'tvAgentAccNo'): ['android:visibility="gone"'],
               ('activity_bank_mini_statement_mvp', 'tvAgentAccNoValue'): ['android:visibility="gone"'],
               ('activity_bank_mini_statement_mvp', 'card1'): ['android:visibility="gone"'],
               ('raw_mini_statement', 'tvLedgerReferenceNumber'): ['android:visibility="gone"'],
               ('raw_mini_statement', 'tvLedgerTxnText'): ['android:visibility="gone"'],
               ('raw_mini_statement', 'tvLedgerDateLabel'): ['android:text="Date"'],
               ('activity_bank_mini_statement_mvp', 'tvLastTrans'): ['android:text="Last transactions"'],  # over the list
               ('activity_fingerprint_scan_mvp', 'checkBoxRight'): ['android:visibility="gone"'],
               ('fragment_ott_subscription_status', 'tvReq'): ['android:visibility="gone"'],
               ('fragment_ott_subscription_status', 'tvReqIdTitle'): ['android:visibility="gone"'],
               ('fragment_ott_subscription_status', 'tvTransDateTitle'): ['android:visibility="gone"'],
               ('fragment_ott_subscription_status', 'tvTransDate'): ['android:visibility="gone"'],
               ('fragment_ott_subscription_status', 'tvTransTimeTitle'): ['android:visibility="gone"'],
               ('fragment_ott_subscription_status', 'tvTransTime'): ['android:visibility="gone"'],
               ('mobikwik_wallet_paynow_bottomsheet', 'tvLabelTrs'): ['android:visibility="gone"'],
               # the label of the partner's reference (tvTransId); the heading over the payment choices
               ('fragment_ott_subscription_status', 'tvRefIdTitle'): ['android:text="Reference ID"'],
               ('activity_package_subscription', 'select_payent_method'): ['android:text="Select payment method"'],
               ('mobikwik_wallet_paynow_bottomsheet', 'tv_confiem_details'): ['android:text="Confirm details"'],
               # words the code sets for some payments only (Package subscription cost, Registration fee): none until it does
               ('activity_package_subscription', 'pkg_sub_cost'): ['android:hint=""'],
               # shown with its refusal only: no words of its own over the bank field it stands under
               ('activity_aadhaar_pay', 'inputLayoutBank'): ['app:hintEnabled="false"'],
               # the receipt's rows the AEPS code shows or hides for its service, and the BBPS receipt labels and shows as they are
               ('activity_aeps_transaction_status_activty_mvp', 'layAadhaar'): ['android:visibility="visible"'],
               ('activity_aeps_transaction_status_activty_mvp', 'layAccNo'): ['android:visibility="visible"'],
               ('activity_aeps_transaction_status_activty_mvp', 'layBalance'): ['android:visibility="visible"'],
               # a fee no code fills; the commission card the AEPS code shows with the agent's earnings (its sentence needs no label)
               ('activity_aeps_transaction_status_activty_mvp', 'tvTrnCustFee'): ['android:visibility="gone"'],
               ('activity_aeps_transaction_status_activty_mvp', 'layOffer'): ['android:visibility="gone"'],
               ('activity_aeps_transaction_status_activty_mvp', 'txtUserCommission'): ['android:text=""', 'android:hint=""'],
               # empty boxes no code reads (the settlement bank's fields stand alone)
               **{('activity_bank_details', 'textInputLayout%d' % k): ['android:visibility="gone"'] for k in range(16, 21)},
               # the v1 status page's upload asks again for the bank statement (no code titles it there)
               ('activity_application_status', 'tvDocTitle'): ['android:text="@string/bank_statement_without_astric"'],
               # the box shows the chosen item; before a choice, a document type (the bank pages set "Select bank" at once)
               ('layout_spinner_upload_doc', 'tvSpinnerText'): ['android:hint="@string/select_document_type"'],
               # the mandate's EMI: its label names it, the code sets the amount
               ('fragment_arthmate_enach_mandate', 'tvEmi'): ['android:text=""'],
               # the add-funds sheet's instruction is the refusal the code puts there on failure; a success has none
               ('add_fund_success_bottomsheet', 'tv_instruction'): ['android:hint=""'],
               # the e-sign OTP has six digits: ESignActivity fills, moves through and checks six boxes, never a seventh
               ('activity_esign', 'linearSeven'): ['android:visibility="gone"'],
               # the PayU payment's MPIN sheet, whose heading no code sets
               ('activity_verify_mpin', 'tvHeading'): ['android:text="Enter your MPIN to pay"'],
               ('activity_account_open_success', 'tvSuccessInfo'): [
                   'android:text="Your current account is opened. Activate it to add funds and start using it."'],
               ('raw_account_details', 'tv_accountHolderHeader'): ['android:text="Account holder"'],
               **{('raw_account_details', v): ['android:hint=""'] for v in ('tv_accountHolder', 'tv_accountNumber', 'tv_ifscNumber')},
               # the issue form: the category list's heading; the loan's lender and amount the code sets; views of an
               # order's item and of other forms that no code fills or shows, which would only show their placeholders
               ('activity_ondc_issue', 'tvSelectIssue'): ['android:text="Select the issue"'],
               **{('rv_issue_loan', v): ['android:hint=""'] for v in ('tvProductName', 'tvOurPrice', 'tvItemLeft', 'tvWeightOrUnit')},
               **{('activity_ondc_issue', v): ['android:hint=""'] for v in ('tvTitle', 'tvText', 'tvItemCount', 'tvItemTitle', 'tvIssue1',
                                                                          'tvBackImageAadhaar')},
               ('activity_ondc_issue', 'imglogo'): ['android:visibility="gone"'],
               ('activity_ondc_issue', 'ivCancelBackImage'): ['android:visibility="gone"'],
               # the ONDC loan's address, which the code sets (its words are the placeholder a null address would leave)
               ('activity_dash_board_details', 'tvAddressDetailsEMi'): ['android:text=""'],
               # views of the loan page no code fills or shows: a label or value each, which would only show its placeholder
               **{('activity_dash_board_details', v): ['android:visibility="gone"'] for v in (
                   'applicantName', 'tvOrderIdTitle', 'tvRefIdTitle', 'line_view', 'tv_bankDetails', 'tvAgentChargeLbl',
                   'tvProblemWithTransactionRec', 'tvinterestType', 'tvloanAmount', 'tvloanProvider', 'tvnextDueAmount',
                   'tvtotalInterestAmount')},
               **{('activity_ondcbank_detail', v): ['android:hint=""'] for v in ('noteBank', 'tvOne', 'tvTwo')},
               # the current account's additional details: each step's heading, which no code sets, names what the step asks
               **{(n, 'tvHeader'): ['android:text="%s"' % w] for n, w in (
                   ('fragment_fathers_name', "Father's name"), ('fragment_mothers_name', "Mother's name"),
                   ('fragment_marital_status', '@string/marital_status'), ('fragment_annual_income', '@string/annual_income'),
                   ('fragment_add_nominee', 'Nominee'))},
               # the sender eKYC page's scanners, in the order EkycAddressFragment reads their positions
               ('fragment_ekyc_address', 'spinnerSelectDevice'): ['android:entries="@array/registration_scanner_devices"',
                                                                  'android:spinnerMode="dialog"'],
               # the marketplace: each tile's title is its name; the pre-approved offer's heading (the code fills its values)
               ('layout_loan_dashboard_msl_mvp', 'tvBusinessLoanTitle'): ['android:text="@string/business_loan"'],
               ('layout_loan_dashboard_msl_mvp', 'tvCreditLineTitle'): ['android:text="@string/credit_line"'],
               ('layout_loan_dashboard_msl_mvp', 'tvPersonalLoanTitle'): ['android:text="Home loan"'],  # shown for a housing offer
               ('layout_loan_dashboard_msl_mvp', 'tvMainPersonalLoanTitle'): ['android:text="@string/personal_loan"'],
               **{('layout_loan_dashboard_msl_mvp', v): ['android:hint=""'] for v in (  # words no code gives
                   'tvAvgApproval', 'tvCreditLineDesc', 'tvMainPersonalLoanDesc', 'tvPersonalLoanDesc', 'tvSellDesc', 'tvTwoWheelerDesc')},
               ('layout_loan_dashboard_msl_mvp', 'tvTwoWheelerLoanTitle'): ['android:text="@string/two_wheeler_loan"'],
               ('layout_loan_dashboard_msl_mvp', 'tvAmountTitle'): ['android:text="Pre-approved loan offer"'],
               ('layout_loan_dashboard_msl_mvp', 'tvMonthlyIncomeTitle'): ['android:hint=""'],
               ('layout_msl_pager_one', 'tvAmountTitle'): ['android:text="Offered amount"'],
               **{('layout_msl_pager_one', v): ['android:hint=""'] for v in (  # the code fills these
                   'tvMonthlyIncomeTitle', 'tvMonthlyPayable', 'tvPreApprovedAmount', 'tvAvgApproval')},
               # the credit line's result: words no code sets; the offer and the approval the code words itself
               ('layout_loan_processing_msl', 'tvStatus'): ['android:text="Your application is being processed"'],
               ('layout_loan_processing_msl', 'tvNote'): ['android:text="The lender reviews your application. Open the credit line again to see its answer."'],
               ('layout_loan_processing_msl', 'tvFailStatus'): ['android:text="Your credit line application was not approved"'],
               ('layout_loan_processing_msl', 'tvFailNote'): ['android:text="The lender could not approve a credit line for you this time."'],
               ('layout_loan_processing_msl', 'tvOfferedAmount'): ['android:hint=""'],
               ('layout_loan_processing_msl', 'tvSuccessStatus'): ['android:hint=""'],
               **{('layout_loan_processing_msl', v): ['android:hint=""'] for v in (
                   'materialTextView', 'materialTextView4', 'tvNotePaymentProcess1', 'tvNotePaymentProcess2',
                   'tvNotePaymentProcess3', 'tvNotePaymentProcess4', 'tvYourCreditScore')},
               ('fragment_home_loan_get_dtl', 'homeloanSliderMax'): ['android:gravity="end"'],
               # the web page's title: the code sets it for the pages that have one
               ('activity_webview', 'tvToolbarTitle'): ['android:hint=""'],
               # the two-wheeler preview's labels (the code fills the values) and its result's words no code sets
               ('fragment_preview_details', 'appCompatTextView2'): ['android:text="@string/full_name"'],
               ('fragment_preview_details', 'appCompatTextView4'): ['android:text="Mobile number"'],
               ('fragment_preview_details', 'tvPrefBrand'): ['android:text="Preferred brand"'],
               **{('fragment_preview_details', v): ['android:hint=""'] for v in ('nameTv', 'tvMobileNo', 'tvSpinnerText')},
               ('fragment_generating_offer_status', 'tvApplicationStatus'): ['android:text="Application submitted"'],
               ('fragment_generating_offer_status', 'tvApplicationMessage'): [  # the home loan's and Arthmate's as well
                   'android:text="Your loan application has reached the lender."'],
               ('fragment_generating_offer_status', 'tvAdditionalInfo'): ['android:hint=""'],
               ('fragment_generating_offer_status', 'tvApplicationStatusMessage'): ['android:hint=""'],
               # Arthmate v2's page after the offer is accepted (no code sets its words); its step pictures have no words
               ('fragment_few_loan_steps_away', 'tvHurryTitle'): ['android:text="Hurry! Your loan is a few steps away"'],
               ('fragment_few_loan_steps_away', 'tvHurrySubTitle'): ['android:text="You have accepted your loan offer."'],
               ('fragment_few_loan_steps_away', 'tvPleaseCompleteBelowStepsTitle'): [
                   'android:text="Complete these steps to get your loan: verify your Aadhaar, take a selfie, upload your PAN and '
                   'Aadhaar, add your bank account, set up e-NACH and sign the agreement."'],
               ('fragment_few_loan_steps_away', 'iv'): ['android:visibility="gone"'],
               ('fragment_few_loan_steps_away', 'ivOne'): ['android:visibility="gone"'],
               ('fragment_few_loan_steps_away', 'ivTwo'): ['android:visibility="gone"'],
               ('fragment_few_loan_steps_away', 'ivThree'): ['android:visibility="gone"'],
               ('fragment_few_loan_steps_away', 'viewOne'): ['android:visibility="gone"'],
               ('fragment_few_loan_steps_away', 'viewTwo'): ['android:visibility="gone"'],
               ('fragment_few_loan_steps_away', 'viewThree'): ['android:visibility="gone"'],
               # the agreement: the PDF viewer fills rootView (the web view is unused); the tick's words are the consent it saves
               ('fragment_arthmate_enach_agreement', 'rootView'): ['android:layout_height="0dp"', 'android:layout_weight="1"'],
               ('fragment_arthmate_enach_agreement', 'webView'): ['android:visibility="gone"'],
               ('fragment_arthmate_enach_agreement', 'tvIAgree'): ['android:visibility="gone"'],
               ('fragment_arthmate_enach_agreement', 'tvTermsAndConditions'): ['android:visibility="gone"'],
               # the credit line's offer card: a pie small enough to leave its figures in the card
               ('layout_msl_pager_one', 'pie'): ['android:layout_width="96dp"', 'android:layout_height="96dp"'],
               # the basic details: the residence type's label is the one over its value; the step no code names
               ('layout_basic_details_msl', 'tvStep'): ['android:text="Step 3"'],
               ('layout_basic_details_msl', 'tvResidentTypeTitle'): ['android:visibility="gone"'],
               ('layout_apply_for_business_loan_income_msl', 'ettenure'): ['android:visibility="gone"'],
               # the Aadhaar's sides: a take-or-choose row each, shown until its photo is in (then the file and its remove)
               ('activity_msl_document_upload_mvp', 'tvStep'): ['android:text="Step 4"'],
               ('activity_msl_document_upload_mvp', 'tvAadhaar'): ['android:text="Upload both sides of your Aadhaar card"'],
               ('activity_msl_document_upload_mvp', 'llTakeOrChooseFront'): ['android:visibility="visible"'],
               ('activity_msl_document_upload_mvp', 'llTakeOrChooseBack'): ['android:visibility="visible"'],
               ('activity_msl_document_upload_mvp', 'tvFrontImage'): ['android:visibility="visible"', 'android:hint=""'],
               ('activity_msl_document_upload_mvp', 'tvBackImageName'): ['android:visibility="visible"', 'android:hint=""'],
               ('activity_msl_document_upload_mvp', 'tvBackLabel'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'tvBackImage'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'materialTextView3'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'tvAddtionalDocs'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'tvUploadAadhaarBackProof'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'tvBusinessProofLabel'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'ivChooseFile'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'ivChooseFileBack'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'ivTakePic'): ['android:visibility="gone"'],
               ('activity_msl_document_upload_mvp', 'ivTakePicBack'): ['android:visibility="gone"'],
               # the credit line's bank page: its two states' words; views no code fills, shows or listens to
               ('activity_msl_bank_details', 'materialTextView'): ['android:text="Add the bank account your credit line is paid into."'],
               ('activity_msl_bank_details', 'aepssearch_edtbank'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'banner_text'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'buy_now'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'materialTextView4'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'tvLoanAmountTitle'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'tvAccDetail'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'tvBank'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'tvEmandate'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'imageView5'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'ivZeroBalBanner'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'btnApplyNow1'): ['android:visibility="gone"'],
               ('activity_msl_bank_details', 'tvOpenNow'): ['android:visibility="gone"'],
               # Arthmate v1: a choice's radio has no words of its own (its words stand beside it); boxes no step reads
               ('raw_string_text', 'check'): ['android:layout_width="wrap_content"', 'android:text=""'],
               ('raw_string_text', 'text'): ['android:layout_gravity="center_vertical"'],
               ('fragment_arthmate_single_input', 'spouse_name'): ['android:visibility="gone"'],
               ('fragment_arthmate_single_input', 'input_spouse_name'): ['android:visibility="gone"'],
               ('fragment_arthmate_single_input', 'input_shop_name'): ['android:visibility="gone"'],
               ('fragment_arthmate_single_input', 'spinner_shop_type'): ['android:visibility="gone"'],
               ('fragment_add_bank', 'tvOne'): ['android:visibility="gone"'],
               ('fragment_add_bank', 'ivArrow'): ['android:visibility="gone"'],
               ('rv_all_loans', 'ondctermstv'): ['android:visibility="gone"'],
               ('fragment_annual_income_slider_two_wheeler', 'tvAnnualIncomeTitle'): ['android:text="@string/annual_income"'],
               ('fragment_annual_income_slider_two_wheeler', 'tvIncomeNote'): [
                   'android:text="Your annual income will help us in providing a customized loan offer for you"'],
               # ONDC: the form's heading and note; the offers' states no code words; My loans' empty state; the repayment sheet
               ('activity_ondcfinance_form', 'tvPlzRev'): ['android:text="Please review your details before you check your eligibility."'],
               ('activity_ondcfinance_form', 'tvInfo'): ['android:hint=""'],
               ('activity_show_loan_offer', 'tvApplicationStatus'): ['android:visibility="gone"'],
               ('activity_show_loan_offer', 'tvApplicationMessage'): ['android:visibility="gone"'],
               ('activity_show_loan_offer', 'tvAdditionalInfo'): ['android:visibility="gone"'],
               ('activity_ondc_loan_summary', 'tv_noLoan'): ['android:text="You have no loans yet."'],
               ('fragment_for_closer', 'tvtitle'): ['android:text="Choose how to repay"'],
               ('fragment_for_closer', 'tvErrorPre_part'): ['android:visibility="gone"'],
               # views of the money pages that no code fills, shows or reads: the fingerprint scan's status picture, the
               # wallet page's other wallet row, the plan page's ticks, the UPI QR analysis's date words, the receipt's
               # fee and other date, a khatabook row's balances, the help page's care number (the dialer shows it)
               **{(n, v): ['android:visibility="gone"'] for n, vs in (
                   ('activity_fingerprint_scan_mvp', ('ivTransactionStatus',)),
                   ('fragment_main_balance', ('tvWalletLabel', 'walletBalance', 'btnLoadWallet')),
                   ('fragment_basic_plan', ('chBasic', 'chFingerScan')), ('activity_upi_qr_history', ('tvDateFilter',)),
                   ('activity_transaction_detail_mvp', ('tvTrnCustFee', 'tvDateTime')),
                   ('raw_khatabook_customer_wallet', ('tv_closing_amount_lbl', 'tv_closing_amount', 'tv_opening_amount_lbl',
                                                      'tv_opening_amount')),
                   ('fragment_help_category', ('tvLblCareNp',))) for v in vs},
               # the plan page's cost words (the host page's own are set by its code)
               ('fragment_basic_plan', 'pkg_sub_cost'): ['android:text="@string/package_subscription_cost"'],
               # the change request's passbook prompt, until a photo is chosen
               ('activity_change_bank_request', 'tvText'): ['android:text="Tap to choose a photo of the passbook"'],
               # a filter chip of the UPI QR analysis's row: as wide as its words
               ('raw_filter_list', 'linearMenu'): ['android:layout_width="wrap_content"', 'android:padding="4dp"'],
               ('raw_filter_list', 'tvFilter'): ['android:layout_width="wrap_content"', 'android:paddingStart="16dp"',
                                                 'android:paddingEnd="16dp"', 'android:paddingTop="8dp"', 'android:paddingBottom="8dp"'],
               # the receipt: the label of the customer's mobile number (a bill's category, as the code renames it), the
               # order ID whose words name it, the VPA label (a bill's biller)
               ('activity_transaction_detail_mvp', 'tvTrnLblAvailableBal'): ['android:text="@string/mobile__number"'],
               ('activity_transaction_detail_mvp', 'tvTrnMobileNumber'): ['android:hint=""'],
               ('activity_transaction_detail_mvp', 'tvTrnOrderId'): ['android:hint=""'],
               ('activity_transaction_detail_mvp', 'tvTrnStatusLine'): ['android:hint=""'],
               # the help page's transactions card (its tap lists the transactions, to report a problem with one)
               ('fragment_help_category', 'tvCategoryName'): ['android:text="Help with a transaction"'],
               # the recharge plans: the whole list, which the code shows on arrival; the plan tabs once a search is cleared
               ('activity_rec_mobile', 'tabLayout'): ['android:visibility="gone"'],
               ('activity_rec_mobile', 'view_pager'): ['android:visibility="gone"'],
               # the credit line's bank page: the saved accounts' rows and Add bank, which a single saved account shows
               # without showing them again (the empty list swaps them for svOpenAcc)
               ('activity_msl_bank_details', 'svBankDetails'): ['android:visibility="visible"'],
               # the web page's no-internet picture: only a method nothing calls shows it
               ('activity_webview', 'ivNoInternet'): ['android:visibility="gone"'],
               # the Aadhaar steps' connectors (art the code never gives); the nominee's date, empty until picked (the code reads
               # an empty text as none), and the address to add, shown until one is given
               **{('fragment_account_opening_steps', 'view_dotted' + n): ['android:visibility="gone"'] for n in ('One', 'Two', 'Three', 'Four')},
               ('fragment_add_nominee', 'edtNomineeDob'): ['android:hint="@string/select_date_of_birth"'],
               ('fragment_add_nominee', 'layAddNomineeAddress'): ['android:visibility="visible"'],
               ('fragment_add_nominee', 'tvAddNomineeAddress'): ['android:visibility="visible"'],
               # the activation page: no code here fills the step count, shows the IFSC's progress or gives the UPI picture
               **{('activity_activate_account', v): ['android:visibility="gone"'] for v in ('tv_progressCount', 'pb_getIfscDetails', 'iv_upiId')},
               # PayU's load sheet and its fee note; add money's heading and note, the quick amounts as chips (the code swaps
               # their backgrounds when one is tapped)
               ('dialog_payu_total_charges', 'lTitle'): ['android:text="Payment summary"'],
               ('dialog_convenience_fee', 'tv_fee_info'): ['android:text="The total payable includes a convenience fee on the amount added"'],
               ('activity_add_money', 'txtSendAmount'): ['android:text="Amount to add to the wallet"'],
               ('activity_add_money', 'txtNote'): ['android:text="A convenience fee may apply on the amount added"'],
               **{('activity_add_money', 'tvAmount' + n): [
                   'android:layout_width="wrap_content"', 'android:background="@drawable/drawable_mvp_border_purple"',
                   'android:layout_marginTop="8dp"', 'android:paddingStart="16dp"', 'android:paddingEnd="16dp"',
                   'android:paddingTop="8dp"', 'android:paddingBottom="8dp"'] for n in ('500', '2000', '5000')},
               # the history's second type and date filter, which no code names
               **{('activity_pay_utransaction_history', v): ['android:visibility="gone"'] for v in ('spType1', 'tvDateFilter1')},
               # the credit line's basic details: the boxes and the drop-down no code fills or reads; the Aadhaar address
               # under its own label
               **{('layout_basic_details_msl', v): ['android:visibility="gone"'] for v in (
                   'tvWorkExperienceLabel', 'etWorkExperience', 'tvBusinessTypeLabel', 'tvBusinessType', 'spinnerCityState')},
               ('layout_basic_details_msl', 'tvAadharAddress'): ['android:hint=""'],
               ('layout_basic_details_msl', 'tvBusinessDetails'): ['android:text="@string/business_details"'],
               ('layout_basic_details_msl', 'tvEmailTitle'): ['android:text="Email"'],
               # Arthmate v1: the preview's values no code sets; the bank step's banner no code fills
               **{('activity_arthmate_preview_details', v): ['android:visibility="gone"'] for v in (
                   'tvMartialStatus', 'tvQualification', 'tvLoanId')},
               **{('fragment_bank_list', v): ['android:hint=""'] for v in ('banner_text', 'buy_now', 'tvTwo')},
               ('fragment_bank_list', 'tvOne'): ['android:text="Select the bank account for the loan"'],
               # the business duration step's title (the residence step writes its own)
               ('fragment_experiance_selector', 'tvTitile'): ['android:text="@string/your_business_experience_in_years"'],
               # the home loan's question ("Kya aap bhi ek uchit loan ki talash me hain?"), the eligibility page's, the slider's help
               ('fragment_home_loan_intro', 'tvkyaApbhi'): ['android:text="Are you also"'],
               ('fragment_home_loan_intro', 'tvekUchitLoan'): ['android:text="looking for the right"'],
               ('fragment_home_loan_intro', 'tvkitalashme'): ['android:text="home loan?"'],
               ('fragment_home_loan_expl_fragmnet', 'lookinfForLoan'): ['android:text="Looking for a home loan?"'],
               ('fragment_home_loan_expl_fragmnet', 'tvloandtl'): ['android:hint=""'],
               ('fragment_home_loan_get_dtl', 'tvDragSlider'): ['android:text="Drag the slider to choose the loan amount"'],
               # the two-wheeler brand and amount steps' words
               ('fragment_get_preferred_brand', 'tvPreferredBrandTitle'): ['android:text="Preferred brand"'],
               ('fragment_get_preferred_brand', 'tvPreferredBrandNote'): [
                   'android:text="Your preferred brand will help us in providing a customized loan offer for you"'],
               ('fragment_required_loan_amount_slider_two_wheeler', 'tvRequiredAmountNote'): [
                   'android:text="The amount you need will help us in providing a customized loan offer for you"'],
               # the two-wheeler brand box's words until a brand is chosen; the amount slider's highest amount at its end
               ('fragment_get_preferred_brand', 'tvSpinnerText'): ['android:hint="Select a brand"'],
               ('fragment_required_loan_amount_slider_two_wheeler', 'tvMax'): ['android:gravity="end"'],
               # the ONDC amount page's EMI, tenure and rate, which no code writes
               **{('activity_modify_loan_offer', v): ['android:visibility="gone"'] for v in (
                   'tvShowEmiValue', 'tvShowTenure', 'tvShowInterestRate')},
               # money pages: the sender eKYC's Aadhaar details, which carry no mobile number; the eKYC page's
               # second title (the toolbar's, which the code sets, names it); the khata book's totals under their words;
               # the help page's category, its heading, with its description under it
               ('dialog_user_aadhar_verify', 'tvAadharMobileLabel'): ['android:visibility="gone"'],
               ('dialog_user_aadhar_verify', 'tvAadharMobile'): ['android:visibility="gone"'],
               ('activity_ekyc_registraion', 'tvToolbarTitle'): ['android:visibility="gone"'],
               ('activity_khatabook', 'tv_you_wil_give'): ['android:text="You will give"'],
               ('activity_khatabook', 'tv_you_wil_receive'): ['android:text="You will receive"'],
               ('fragment_help_detail_page', 'tvCatName'): ['android:visibility="visible"', 'android:textSize="18sp"', 'android:textStyle="bold"'],
               ('fragment_help_detail_page', 'tvCatDesc'): ['android:visibility="visible"'],
               # the micro-ATM form's words of a manual KYC and an account that neither of its pages fills or shows
               **{('fragment_micro_atm_withdrawal_mvp', v): ['android:visibility="gone"'] for v in (
                   'tvManualKyc', 'tvManualKycDesc', 'txtAccountNo', 'txtMobile')},
               # the plan page: no charges, note, payment details or totals that no code fills; the discount (its words, rupee
               # sign and amount) shown with an applied promo code; the old price and the price under the cost's heading, the
               # payable amount under its words; the promo code's heading, hidden with its card
               **{('fragment_basic_plan', v): ['android:visibility="gone"'] for v in (
                   'tvAmountrs', 'tvCharge1', 'tvChargers', 'tvNote', 'tvPaymentDetails', 'service_charges', 'total_amount',
                   'tvLblDiscount1', 'tvDiscount1')},
               ('fragment_basic_plan', 'tvOldPrice'): ['android:visibility="visible"'],
               ('fragment_basic_plan', 'tvAmount'): ['android:visibility="visible"', 'android:textSize="18sp"', 'android:textStyle="bold"'],
               ('fragment_basic_plan', 'tvPromoCode'): ['android:text="Promo code"'],
               ('fragment_basic_plan', 'tvDiscountrs'): ['android:visibility="gone"', 'android:hint=""'],
               ('fragment_basic_plan', 'ivDownArrow'): ['android:visibility="gone"'],
               ('fragment_basic_plan', 'lottieAppF'): ['android:visibility="gone"'],
               # the toolbar's notification badge: a count no code writes; the shop step's type, chosen in the list its
               # field opens (the spinner beside it would stay unchosen) and the address's heading over its fields
               ('mvp_toolbar', 'tv_badge'): ['android:hint=""'],
               ('fragment_store_details', 'shopTypeSpinner'): ['android:visibility="gone"'],
               ('fragment_store_details', 'tvBusinessAddress'): ['android:text="@string/business_address_"'],
               # self eKYC: the reason the code writes is its own words; the scanners in the order the code reads their positions
               ('activity_self_ekyc_verification', 'tvDesc'): ['android:hint=""'],
               ('activity_self_ekyc_verification', 'finger_spdevices'): ['android:entries="@array/registration_scanner_devices"',
                                                                       'android:spinnerMode="dialog"'],
               # the Udyam page: what registering gives, the way to register, the way to upload a certificate one has
               ('activity_udyam_reg', 'tvUdyamHeader'): ['android:text="Register your business under Udyam"'],
               ('activity_udyam_reg', 'tvBenefits'): ['android:text="A Udyam registration makes your business a registered MSME, '
                                                      'for government schemes and business loans"'],
               ('activity_udyam_reg', 'tvNoCertificate'): ['android:text="No Udyam certificate yet?"'],
               ('activity_udyam_reg', 'tvProvided'): ['android:text="Already have a Udyam certificate?"'],
               ('activity_udyam_reg', 'tvInstruction'): ['android:text="@string/your_downloaded_certificate_should_be_uploaded"'],
               # the gold page's empty locker, in place of its balance
               ('fragment_digi_gold_dashboard_mvp', 'tvNoGoldTitle'): ['android:text="No gold in your locker yet"'],
               ('fragment_digi_gold_dashboard_mvp', 'tvNoGoldDesc'): ['android:text="Gold you buy is kept in your locker"'],
               # the OTT header's label: the code writes it with the balance
               ('activity_ott', 'tvToolbarWalletAmountLabel'): ['android:text=""'],
               # Arthmate v2's PAN and Aadhaar photos: the take-or-choose rows shown until a photo is in (then its file and its
               # remove); labels, values and pictures of other documents, which these pages neither fill nor show, gone
               ('fragment_upload_pan', 'tvBusinessProofLabel'): ['android:text="Upload a photo of the PAN card"'],
               ('fragment_upload_aadhar', 'tvAadhaar'): ['android:text="Upload both sides of the Aadhaar card"'],
               **{(n, v): ['android:visibility="visible"'] for n in ('fragment_upload_pan', 'fragment_upload_aadhar')
                  for v in ('llTakeOrChooseFront', 'llTakeOrChooseBack')},
               **{(n, v): ['android:visibility="visible"', 'android:hint=""'] for n in ('fragment_upload_pan', 'fragment_upload_aadhar')
                  for v in ('tvFrontImage', 'tvBackImageName')},
               **{(n, v): ['android:visibility="gone"'] for n in ('fragment_upload_pan', 'fragment_upload_aadhar') for v in (
                   'tvBankStatementLabel', 'tvBackLabel', 'tvBackImage', 'materialTextView3', 'tvAddtionalDocs', 'tvUploadAadhaarBackProof',
                   'tvPan', 'ivChooseFile', 'ivChooseFileBack', 'ivTakePic', 'ivTakePicBack', 'ivAddressProofBack', 'ivSelfDeclarationForm')},
               ('fragment_upload_aadhar', 'tvBusinessProofLabel'): ['android:visibility="gone"'],
               # Arthmate v2's selfie: the words removeCapturedPhoto shows before a photo is taken, the prompt under the photo's box
               ('activity_capture_self_photo_arthmate', 'tvKycHelpLbl'): ['android:text="@string/help_us_to_verify_it_s_you"'],
               ('activity_capture_self_photo_arthmate', 'tvCaptureSelfieLbl'): ['android:text="@string/capture_selfie"', 'android:visibility="visible"'],
               ('activity_capture_self_photo_arthmate', 'tvAgentTakePhoto'): ['android:text="Tap the box above to take the applicant\'s photo"'],
               # the ONDC offer's contacts under their headings; the loan page's picture that no code shows or fills
               ('activity_loan_details_ondc', 'tvContDtl'): ['android:text="Contact details"'],
               ('activity_loan_details_ondc', 'tvGroDtl'): ['android:text="Grievance officer"'],
               ('activity_dash_board_details', 'ivDownload1'): ['android:visibility="gone"'],
               # the selfie's box, a tap on which opens the camera: a photo's size, apart from the camera icon
               ('activity_capture_self_photo_arthmate', 'ivCapturePhoto'): [
                   'android:layout_width="120dp"', 'android:layout_height="120dp"', 'android:background="#90A4AE"',
                   'android:contentDescription="Take the applicant\'s photo"'],
               # the dialog that ends a session names what happened
               ('dialog_session_exp', 'tvTitle'): ['android:text="Session expired"']}
# menus whose items no code reads back (bottom navigation: item ids are destination ids)
MENU_ITEMS = {'menu_main_mvp': ['nav_home', 'shimmerEffectFragment', 'nav_userAccountFragment'],
              'menu_main_new': ['nav_home', 'nav_transaction', 'nav_wallet', 'nav_profile', 'nav_mf']}
NAV_TYPES = {'String': 'string', 'Int': 'integer', 'Long': 'long', 'Boolean': 'boolean', 'Float': 'float'}


def nav_args(cls_simple):
    """arguments from <Class>Args: [(name, argType or None, nullable, default)]"""
    out = []
    for p in sources():
        if os.path.basename(p) in (cls_simple + 'Args.kt', cls_simple + 'Args.java'):
            s = strip_comments(read(p))
            imp = imports_of(s)
            m = re.search(r'class\s+%sArgs\s*\(([^)]*)\)' % cls_simple, s)
            if not m:
                continue
            for a in re.finditer(r'val\s+(\w+)\s*:\s*([\w.]+)(\?)?\s*(?:=\s*([^,\n]+))?', m.group(1)):
                name, t, q, d = a.groups()
                if t in NAV_TYPES:
                    at = NAV_TYPES[t]
                else:
                    f = fq(t, imp)
                    at = f if class_is_parcelable(f) else None
                out.append((name, at, bool(q), (d or '').strip()))
    return out


def class_is_parcelable(fqcn):
    p = os.path.join(JAVA, fqcn.replace('.', '/'))
    for ext in ('.kt', '.java'):
        if os.path.exists(p + ext):
            s = read(p + ext)
            return bool(re.search(r'Parcelable|Serializable|@Parcelize', s))
    return False


def nav_actions():
    """source class simple name -> [action ids]"""
    acts = collections.defaultdict(list)
    for p in sources():
        b = os.path.basename(p)
        if re.search(r'Directions\.(kt|java)$', b):
            src = re.sub(r'Directions\.(kt|java)$', '', b)
            for a in re.findall(r'R\.id\.(\w+)', strip_comments(read(p))):
                if a not in acts[src]:
                    acts[src].append(a)
    return acts


def nav_xml(graph, dests):
    acts = nav_actions()
    ids = [d.split(':')[0] for d in dests]
    body = ''
    for d in dests:
        did, cls = d.split(':')
        f = global_names().get(cls) or '%s.%s' % (APP, cls)
        src = read(os.path.join(JAVA, f.replace('.', '/') + '.kt')) if os.path.exists(
            os.path.join(JAVA, f.replace('.', '/') + '.kt')) else ''
        decl = re.search(r'class\s+%s\b[^{]*' % cls, src)
        dialog = bool(decl and re.search(r'(:|extends)\s*[\w.]*DialogFragment\b', decl.group(0)))
        kind = 'activity' if cls.endswith('Activity') else 'dialog' if dialog else 'fragment'
        inner = ''
        for a in acts.get(cls, []):
            dest = ACTION_DESTINATIONS.get(a)
            if not dest and '_to_' in a:
                n = a.rsplit('_to_', 1)[1]
                for c in (n, 'nav_' + n, re.sub(r'\d+$', '', n)):
                    if c in ids:
                        dest = c
                        break
            inner += '        <action android:id="@+id/%s"%s />\n' % (a, ' app:destination="@id/%s"' % dest if dest else '')
        for name, at, nullable, default in nav_args(cls):
            attrs = ['android:name="%s"' % name]
            if at:
                attrs.append('app:argType="%s"' % at)
            if nullable or not at:
                attrs.append('app:nullable="true"')
            if default == 'null':
                attrs.append('android:defaultValue="@null"')
            elif default:
                attrs.append('android:defaultValue="%s"' % escape(default.strip('"')))
            inner += '        <argument %s />\n' % ' '.join(attrs)
        head = '    <%s android:id="@+id/%s" android:name="%s" android:label="%s"' % (kind, did, f, cls)
        body += head + ('>\n%s    </%s>\n' % (inner, kind) if inner else ' />\n')
    return '<?xml version="1.0" encoding="utf-8"?>\n<navigation %s %s android:id="@+id/%s" app:startDestination="@id/%s">\n%s</navigation>\n' % (
        A, AP, graph, ids[0], body)


def menu_items(name):
    if name in MENU_ITEMS:
        return MENU_ITEMS[name]
    items = []
    for p in sources():
        if is_given_r(p):
            continue
        s = strip_comments(read(p))
        if 'R.menu.%s' % name not in s:
            continue
        for m in re.finditer(r'(onOptionsItemSelected|setOnMenuItemClickListener|OnMenuItemClickListener|onNavigationItemSelected)', s):
            body = s[m.end():m.end() + 3000]
            nxt = re.search(r'\n\s*(override\s+fun|public\s+boolean|fun)\s', body)
            body = body[:nxt.start()] if nxt else body
            for i in re.findall(r'(?<!android\.)R\.id\.(\w+)', body):
                if i not in items:
                    items.append(i)
    return items


def call_args(s, i):
    """number of top-level arguments of the call whose '(' is at s[i]"""
    depth, n, j = 0, 0, i
    while j < len(s):
        c = s[j]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return n + 1
        elif c == ',' and depth == 1:
            n += 1
        elif c == '"':
            j = s.find('"', j + 1)
            if j < 0:
                break
        j += 1
    return n + 1


def format_args():
    """string name -> number of format arguments the code passes with it"""
    out = {}
    for p in sources():
        if is_given_r(p):
            continue
        s = strip_comments(read(p))
        for m in re.finditer(r'getString\(\s*R\.string\.(\w+)\s*,', s):
            k = call_args(s, m.start() + len('getString')) - 1
            out[m.group(1)] = max(out.get(m.group(1), 0), k)
        for m in re.finditer(r'String\.format\(\s*(?:[\w.!?]*\.)?getString\(\s*R\.string\.(\w+)\s*\)', s):
            k = call_args(s, m.start() + len('String.format')) - 1
            out[m.group(1)] = max(out.get(m.group(1), 0), k)
        for m in re.finditer(r'(?:[\w.!?]*\.)?getString\(\s*R\.string\.(\w+)\s*\)\s*\.format\(', s):
            k = call_args(s, m.end() - 1)
            out[m.group(1)] = max(out.get(m.group(1), 0), k)
    return out


# ---------------------------------------------------------------- placeholder files
def png(rgb, w=8, h=8):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def colour_of(name):
    h = hashlib.md5(name.encode()).digest()
    return (40 + h[0] % 180, 40 + h[1] % 180, 40 + h[2] % 180)


NAMED_COLOURS = {'white': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000', 'red': '#E53935',
                 'green': '#43A047', 'blue': '#1E88E5', 'yellow': '#FDD835', 'orange': '#FB8C00',
                 'gray': '#9E9E9E', 'grey': '#9E9E9E', 'purple': '#5E35B1', 'gold': '#C9A227'}


RESULT_COLOURS = (('success', (67, 160, 71)), ('fail', (229, 57, 53)), ('pending', (251, 140, 0)))  # a result's: green, red, orange


def drawable_colour(name):
    """Art placeholder colour: icons keep a colour of their own; backgrounds are light so dark text on them
    stays readable, an off/unselected state grey and an on/selected state green, so states tell apart."""
    if name in white_text_backgrounds():
        return (84, 110, 122)  # white text on it stays readable
    low = name.lower()
    state = next((rgb for w, rgb in RESULT_COLOURS if w in low), None)
    if state:  # a result's picture: success green, failure red, pending orange
        return state
    if re.search(r'(unselect|inactive|disable|unchecked|deselect|_off\b|grey|gray)', low):
        return (224, 224, 224)
    if re.search(r'(select|active|enable|checked|_on\b|focus|press)', low):
        return (165, 214, 167)
    if low.startswith(('ic_', 'icon', 'img_', 'image', 'logo')) or 'icon' in low:
        return colour_of(name)
    r, g, b = colour_of(name)
    return (150 + r // 2 - 20, 150 + g // 2 - 20, 150 + b // 2 - 20)


def colour_value(name):
    low = name.lower()
    if 'transparent' in low:
        return '#80000000' if 'black' in low else '#00000000'
    for k in ('white', 'black'):
        if low in (k, 'color' + k, 'text_' + k, k + 'bc'):
            return NAMED_COLOURS[k]
    if low in ('colorprimary', 'colorprimarydark', 'colorprimarybc'):
        return '#3F2A8C' if 'dark' not in low else '#2A1C63'
    if low in ('coloraccent', 'coloraccentbc'):
        return '#00B386'
    if hue_colour(name):
        return hue_colour(name)
    r, g, b = colour_of(name)
    return '#%02X%02X%02X' % (r, g, b)


# arrays the code reads as data: UPI handles that complete a typed VPA
ARRAY_VALUES = {'vpa_list': ['@upi', '@ybl', '@paytm', '@okaxis', '@oksbi', '@okhdfcbank', '@okicici', '@apl']}
# strings the code reads as data rather than as display text
STRING_VALUES = {'file_provider_name': '.provider', 'app_name': 'EasyPay', 'rupee_symbol': '\u20b9',
                 # AEPS service types, compared with the ST each screen sends (FingerprintScanActivity's map,
                 # DepositSummaryActivity's TYPE_SERVICE "DEPOSIT", which the receipt compares with deposit)
                 'type_widthdrawal': 'WITHDRAWAL', 'type_balanceinfo': 'BALANCEINFO', 'type_aadhaarpay': 'AADHAARPAY',
                 'type_mini_icici_statement': 'MINISTATEMENT', 'type_money_deposit': 'DEPOSIT', 'deposit': 'DEPOSIT',
                 # the credit line's amount step refuses an amount outside its ruler's range with this
                 'loan_amount_should_between': 'Loan amount should be between \u20b92,000 and \u20b95,00,000',
                 # refusals that say what is wrong: the insurance form's age check (18 to 60), the PAN photo, a repeated account number
                 'invalid_dob_1865_age': 'Age must be between 18 and 60 years', 'select_capture_pancard': 'Take or choose a photo of the PAN card',
                 'not_match_accNo': 'Account numbers do not match',
                 # read after the lender's probability ("92.0 % ..."), and beside the 99 of ArthmateActivity's badge
                 '_99_average_probability_of_approval': '% average probability of approval',
                 # Track dispute's date filter as it starts
                 'todays_dispute': "Today's disputes",
                 # the plan page's line over the plans when no basic plan is offered
                 'best_peices_on_easypay': 'Best prices on EasyPay',
                 'ekyc_registration_process': 'eKYC registration process',
                 # the Udyam upload's disclaimer, read after "Disclaimer : "
                 'udyam_declaration': 'I declare that the Udyam certificate uploaded here is of my own business and its details are true'}


STRING_PREFIXES = {'str'}  # a tag the code's names start with (STR_CAPTURE_FINGERPRINT), not a word
_CLASSES = []


def class_piece(p):
    """A screen's or class's name glued into a string's name (shop_address_RegistrationEKYC, coming_soon_homeMVpfrag)"""
    if not _CLASSES:
        _CLASSES.extend(sorted({os.path.basename(f).rsplit('.', 1)[0].lower() for f in sources()}))
    return len(p) >= 6 and re.search(r'[a-z]', p) and re.search(r'.[A-Z]', p) and any(c.startswith(p.lower()) for c in _CLASSES)


def text_of(name):
    """A string's words from its name, in plain words: its words (unglued, spelt right, short forms written out, acronyms
    in capitals), without a tag or a class name glued in, and a closing msg (the name's note that it is a message)."""
    if name in STRING_VALUES:
        return STRING_VALUES[name]
    name = re.sub(r'^([a-z]+)\d$', r'\1', name)  # a number glued to a one-word name tells copies apart (dob1, gender1)
    parts = [p for p in name.split('_') if p]
    if len(parts) > 1 and name.isupper():  # a name in capitals: its words
        parts = [p.lower() for p in parts]
    if len(parts) > 1 and parts[0].lower() in STRING_PREFIXES:
        parts = parts[1:]
    parts = [p for p in parts if not class_piece(p)] or parts
    t = ' '.join(' '.join(unglue(p, False)) if p.islower() else p for p in parts).strip()
    t = re.sub(r'[a-z]+', lambda m: TYPOS.get(m.group(0), m.group(0)), re.sub(r'\s+', ' ', t))
    words = t.split(' ')
    if len(words) > 1 and words[-1] == 'msg':
        words.pop()
    words = [('successfully' if w == 'success' and k and words[k - 1].endswith('ed') else
              STRING_VALUES['app_name'] if w == STRING_VALUES['app_name'].lower() else
              w.upper() if w in STRING_ACRONYMS else ABBREV.get(w, w)) for k, w in enumerate(words)]
    t = re.sub(r"\b(\w+n) t\b", r"\1't", ' '.join(words))  # don_t: don't
    t = re.sub(r"\b([A-Za-z]+) s\b", r"\1's", t)  # today_s: today's
    if not t:
        t = name
    t = t[0].upper() + t[1:]
    return t


def android_escape(t):
    t = escape(t)
    t = t.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if t[:1] in ('@', '?'):
        t = '\\' + t
    return t


def dimen_value(name):
    m = re.match(r'^_?(minus)?_?(\d+)(s?sdp|ssp|sdp)$', name)
    if m:
        v = int(m.group(2)) * (-1 if m.group(1) else 1)
        return '%d%s' % (v, 'sp' if m.group(3).endswith('sp') and m.group(3) != 'sdp' else 'dp')
    m = re.search(r'(\d+)_?(sp|dp)$', name)
    if m:
        return m.group(1) + m.group(2)
    m = re.search(r'(\d+)$', name)
    if m and int(m.group(1)) <= 200:
        return m.group(1) + 'dp'
    low = name.lower()
    for keys, value in ((('text', 'font'), '14sp'), (('height', 'width', 'icon', 'img', 'image', 'size'), '48dp'),
                        (('elevation', 'radius', 'corner'), '4dp'), (('stroke', 'border', 'line', 'divider'), '1dp')):
        if any(k in low for k in keys):
            return value
    return '8dp'


LOTTIE = '{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"%s","ddd":0,"assets":[],"layers":[' \
         '{"ddd":0,"ind":1,"ty":4,"nm":"shape","sr":1,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},' \
         '"p":{"a":0,"k":[50,50,0]},"a":{"a":0,"k":[0,0,0]},"s":{"a":0,"k":[100,100,100]}},"ao":0,' \
         '"shapes":[{"ty":"el","p":{"a":0,"k":[0,0]},"s":{"a":0,"k":[60,60]},"nm":"circle"},' \
         '{"ty":"fl","c":{"a":0,"k":[%.3f,%.3f,%.3f,1]},"o":{"a":0,"k":100},"nm":"fill"}],' \
         '"ip":0,"op":30,"st":0,"bm":0}]}'


def wav():
    frames = b'\x00\x00' * 800
    return (b'RIFF' + struct.pack('<I', 36 + len(frames)) + b'WAVEfmt ' +
            struct.pack('<IHHIIHH', 16, 1, 1, 8000, 16000, 2, 16) + b'data' + struct.pack('<I', len(frames)) + frames)


def raw_kind(name, usage):
    u = ' '.join(usage)
    if 'setAnimation' in u or 'lottie' in name or 'lotti' in name:
        return 'json'
    if 'video' in name or 'android.resource' in u:
        return 'mp4'
    if 'sound' in name or 'MediaPlayer' in u:
        return 'wav'
    if '.load(' in u:
        return 'png'
    if 'openRawResource' in u:
        return 'data'
    return 'json'


FONT_DIR = '/usr/share/fonts/truetype/dejavu/'


def font_file(name):
    n = name.lower()
    bold = any(k in n for k in ('bold', 'black', 'semibold', 'medium'))
    italic = 'italic' in n
    if 'light' in n:
        return 'DejaVuSans-ExtraLight.ttf'
    if bold and italic:
        return 'DejaVuSansMono-BoldOblique.ttf'
    if bold:
        return 'DejaVuSansMono-Bold.ttf'
    if italic:
        return 'DejaVuSansMono-Oblique.ttf'
    return 'DejaVuSansMono.ttf'


# ---------------------------------------------------------------- styles
# styles whose parent the name does not tell
STYLE_PARENTS = {'MyLibTheme': 'Theme.MaterialComponents.Light.DarkActionBar'}


def style_parent(name):
    if name in STYLE_PARENTS:
        return STYLE_PARENTS[name]
    n = name.lower()
    if 'bottomsheet' in n:
        if 'style' in n or n in ('bottomsheet', 'bottomsheetbackground', 'customshapeappearancebottomsheetdialog'):
            return 'Widget.MaterialComponents.BottomSheet.Modal'
        return 'Theme.MaterialComponents.Light.BottomSheetDialog'
    if 'datepicker' in n:
        return 'ThemeOverlay.MaterialComponents.Dialog' if 'theme' in n else 'android:Widget.Material.DatePicker'
    if 'dialog' in n or n in ('mytheme', 'transparentprogresstheme'):
        return 'Theme.MaterialComponents.Light.Dialog'
    if 'overlay' in n:
        return 'ThemeOverlay.MaterialComponents.Dark.ActionBar'
    if 'theme' in n:
        return 'Theme.MaterialComponents.Light.NoActionBar'
    if 'textinput' in n or n.startswith('til') or 'hintstyle' in n:
        return 'Widget.MaterialComponents.TextInputLayout.OutlinedBox' if 'hint' not in n else 'TextAppearance.MaterialComponents.Caption'
    if 'button' in n:
        return 'Widget.MaterialComponents.Button'
    if 'tablayout' in n or n == 'tabsstyle':
        return 'Widget.MaterialComponents.TabLayout'
    if 'spinner' in n:
        return 'Widget.AppCompat.Spinner'
    if 'toolbar' in n:
        return 'TextAppearance.MaterialComponents.Headline6' if 'text' in n else 'Widget.MaterialComponents.Toolbar'
    if 'edittext' in n:
        return 'Widget.AppCompat.EditText'
    return 'TextAppearance.AppCompat'


def style_items(name):
    n = name.lower()
    items = []
    if 'theme' in n and 'overlay' not in n and 'datepicker' not in n:
        items = [('colorPrimary', '@color/colorPrimary'), ('colorPrimaryDark', '@color/colorPrimaryDark'),
                 ('colorAccent', '@color/colorAccent')]
        if 'transparent' in n or 'translucent' in n:
            items += [('android:windowIsTranslucent', 'true'), ('android:windowBackground', '@android:color/transparent')]
        if 'fullscreen' in n or 'full_screen' in n:
            items += [('android:windowFullscreen', 'true')]
    elif 'font_' in n or 'textviewstyle' in n or n.startswith(('semi_bold', 'regular_', 'gold', 'profile')):
        col = 'black'
        for c in ('white', 'gray', 'grey', 'purple', 'caribbean', 'red'):
            if c in n:
                col = c
        hexv = {'black': '#212121', 'white': '#FFFFFF', 'gray': '#757575', 'grey': '#9E9E9E',
                'purple': '#5E35B1', 'caribbean': '#00B386', 'red': '#E53935'}[col]
        items = [('android:textColor', hexv), ('android:textSize', '14sp')]
        if 'bold' in n:
            items.append(('android:textStyle', 'bold'))
    return items


# ---------------------------------------------------------------- layouts
def camel(n):
    parts = re.split(r'_+', n)
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:]) if parts else n


SCROLLERS = ('android.widget.ScrollView', 'androidx.core.widget.NestedScrollView', 'android.widget.HorizontalScrollView')
NON_GROUP = ('TextView', 'Button', 'ImageView', 'EditText', 'ProgressBar', 'CheckBox', 'RadioButton', 'Switch',
             'Spinner', 'View', 'SeekBar', 'ImageButton', 'LottieAnimationView', 'WebView', 'RecyclerView')


# containers whose children the generator would lay on top of each other: a nested one stacks them in a LinearLayout
STACKING = ('ConstraintLayout', 'RelativeLayout', 'FrameLayout', 'CardView', 'MaterialCardView')


def is_group(cls):
    simple = cls.rsplit('.', 1)[-1]
    if any(simple.endswith(k) for k in ('Layout', 'ScrollView', 'CardView', 'Group', 'Bar', 'Pager', 'Pager2',
                                         'Container', 'ContainerView', 'Compat', 'RadioGroup', 'FrameLayout')):
        return simple not in ('ProgressBar', 'SeekBar', 'RatingBar', 'SearchBar')
    return False


# ---------------------------------------------------------------- words, order, visibility, sizes
# What a person needs to read and use a screen: a word on each control, a hint on each field, toolbars
# first, the bottom navigation last, views the code shows on a condition hidden until it does,
# placeholder images small, screens scrolling and list rows no taller than their content.
WCTX = {'strings': {}, 'shown': set(), 'clicked': set(), 'items': set()}
WORD_PREFIXES = {'btn', 'button', 'bt', 'rb', 'rbtn', 'act', 'actv', 'radio', 'rdo', 'cb', 'chk', 'check', 'checkbox', 'sw', 'switch', 'chip',
                 'tab', 'et', 'edt', 'ed', 'edit', 'etv', 'tie', 'tiet', 'til', 'tv', 'txt', 'text', 'lbl', 'label', 'iv',
                 'img', 'image', 'cl', 'll', 'rl', 'cv', 'card', 'lay', 'layout', 'linear', 'relative', 'constraint',
                 'frame', 'fl', 'nav', 'menu', 'action', 'mcv', 'mb', 'input', 'cons', 'lyt', 'lin', 'mtrl', 'view',
                 'trn', 'lbl', 'ly', 'l', 'hint', 'ex'}
WORD_SUFFIXES = {'fragment', 'activity', 'btn', 'button', 'layout', 'lay', 'view', 'txt', 'et', 'edt', 'tv', 'iv', 'rb',
                 'cb', 'container', 'card', 'cl', 'll', 'rl', 'edittext'}
ACRONYMS = {'aeps', 'upi', 'pan', 'otp', 'mpin', 'kyc', 'ekyc', 'ifsc', 'dmt', 'atm', 'nsdl', 'emi', 'gst', 'id', 'pin',
            'qr', 'bbps', 'dob', 'ott', 'msl', 'ondc', 'vpa', 'tds', 'cw', 'be', 'ms', 'mf', 'hdfc', 'sbi', 'icici', 'imps', 'neft', 'fd'}
WIDGET_TOKENS = {'btn', 'rb', 'cb', 'chk', 'et', 'edt', 'tv', 'txt', 'iv', 'img', 'lbl', 'til', 'sw'}
TYPOS = {'selelct': 'select', 'trasfer': 'transfer', 'isfc': 'ifsc', 'applyed': 'applied', 'withh': 'with', 'succes': 'success',
         'successfuly': 'successfully', 'successfull': 'successful', 'transfered': 'transferred', 'hasben': 'has been',
         'recieved': 'received', 'monile': 'mobile', 'atlease': 'at least', 'cahrs': 'characters', 'invalide': 'invalid',
         'gardien': 'guardian', 'gaurdian': 'guardian', 'succress': 'success', 'raied': 'raised', 'payent': 'payment',
         'confiem': 'confirm', 'sco': 'score',
         'lookinf': 'looking', 'registraion': 'registration', 'manuall': 'manual', 'wil': 'will'}  # misspelt words of the code's names
STRING_ACRONYMS = (ACRONYMS - {'be', 'ms', 'cw', 'mf', 'id', 'pin', 'dob', 'ekyc'}) | {'rd', 'iin', 'npci', 'sms'}
ABBREV = {**TYPOS, 'bene': 'beneficiary', 'beni': 'beneficiary',
          'tnc': 'terms and conditions', 'cust': 'customer', 'bal': 'balance', 'txn': 'transaction', 'amt': 'amount', 'dtl': 'details',
          'dtls': 'details', 'acc': 'account', 'acct': 'account', 'desc': 'description', 'mob': 'mobile',
          'addr': 'address', 'trans': 'transaction', 'qty': 'quantity', 'msg': 'message', 'num': 'number', 'pls': 'please'}
# words a rule cannot read from an id: (layout or '', id) -> words
WORDS = {('', 'nav_userAccountFragment'): 'Account', ('', 'shimmerEffectFragment'): 'PayU', ('', 'ivHomeBack'): 'Back',
         ('activity_fundfina_loan', 'tvLblTuner'): 'Tenure',  # its value is the tenure in days
         ('activity_change_bank_request', 'et_account_cno'): 'Confirm account number',
         ('bottomsheet_make_aeps_transaction_mvp', 'lay1'): 'Money transfer',
         ('bottomsheet_make_aeps_transaction_mvp', 'lay2'): 'Cash withdrawal',
         ('bottomsheet_make_aeps_transaction_mvp', 'lay3'): 'Balance enquiry',
         ('', 'tvAddSelectBene'): '@string/add_beneficiary', ('', 'tvKYC_click'): '@string/complete_kyc',  # taps that open those
         # the forms are refused until these are ticked; a tap on the words beside opens the terms
         ('beneadd_activity', 'checkbox'): 'I accept the terms and conditions',
         ('activity_add_new_sender', 'chkTemrs'): 'I accept the terms and conditions',
         ('activity_add_new_sender', 'tvTermsAndCon'): '@string/terms_and_conditions', ('', 'rbtneKyc'): 'eKYC',
         ('dialog_transfer_money_detail', 'tvTrasferMoneyTitle'): '@string/money_transfer',
         ('dialog_transfer_money_detail', 'tvLblModeTrasferMoney'): 'Transfer mode',
         # the UPI top-up's result: fillDetail puts the date, the UPI ID and the ticket under these labels
         ('activity_upi_payment_process', 'tvLblBaseAmount'): 'Date',
         ('activity_upi_payment_process', 'tvLblConvenienceFee'): 'UPI ID',
         ('activity_upi_payment_process', 'tvLblGst'): 'Ticket ID',
         ('activity_new_otp_verify_activty', 'img'): 'Back', ('activity_video_kyc', 'textView2'): 'Back',
         ('', 'tvMNRedirect'): 'Redirecting',  # the line its sheet shows just before it goes on to the next screen
         # the date of birth: a tap on these words or a box opens the date picker, which fills the three boxes
         ('fragment_personal_details2', 'openDatePicker'): 'Choose date of birth', ('fragment_personal_details2', 'dobDay'): 'Day',
         ('fragment_personal_details2', 'dobMonth'): 'Month', ('fragment_personal_details2', 'dobYear'): 'Year',
         ('activity_self_declaration_pan_verification', 'framLayoutUpload'): 'Upload PAN card photo',  # opens the camera or gallery
         ('activity_profile_and_settings', 'clAboutEP'): 'About EasyPay',  # opens AboutUsFragment
         ('activity_profile_and_settings', 'clTermsAndConditionsPPIG'): 'PPI grievance redressal policy',  # the PDF it opens
         ('activity_referral_reward', 'refer_how'): 'How referral works',  # shows the how_works steps
         ('activity_tutorial', 'btnTutorialSkip'): 'Skip', ('activity_tutorial', 'btnTutorialNext'): '@string/next',
         ('activity_show_credit_score', 'cvZeroBalCA'): 'Zero balance current account',  # opens the current account banner
         # the mini statement's Aadhaar is the customer's (the AEPS form's AADHAAR_NUMBER), not the agent's
         ('activity_bank_mini_statement_mvp', 'tvAgentAadharNo'): 'Aadhaar number',
         ('activity_bank_mini_statement_mvp', 'tvAgentStatementTxnDate'): 'Date', ('', 'ivHomeBackFinger'): 'Back',
         ('fragment_ott_subscription_status', 'tvPlanDurLabel'): 'Plan duration', ('', 'btnShareInvoiceOther'): 'Share invoice',
         ('activity_bank_details', 'accountConfirmNo'): 'Confirm account number',
         ('add_fund_success_bottomsheet', 'tv_redirect'): 'Redirecting',
         ('activity_ondcfinance_form', 'btnChkEligi'): 'Check eligibility',
         ('activity_ondc_issue', 'llImg1'): 'Photo 1', ('activity_ondc_issue', 'llIssueImg2'): 'Photo 2',
         ('rv_issue_loan', 'cbItem'): 'The issue is about this loan',
         ('activity_ondcbank_detail', 'tvAddBankDetailsBtnONDC'): 'Add another bank account', ('activity_ondcbank_detail', 'btnNextBankONDC'): '@string/next',
         # the statement the sender eKYC page asks to be ticked before the finger is captured
         ('fragment_ekyc_address', 'chkCsipStatement'): 'I agree to share my Aadhaar number and fingerprint with UIDAI to verify my identity.',
         ('', 'tvMNRedirect'): 'Redirecting',
         # the credit line: the income step's Next, the basic details' declaration, the zero-balance account card
         ('layout_apply_for_business_loan_income_msl', 'btnNextIncome'): '@string/next',
         ('layout_basic_details_msl', 'checkBoxDeclaration'): 'I confirm that the details above are correct',
         ('layout_loan_processing_msl', 'cvZeroBalCA'): 'Open a zero balance current account',
         ('fragment_preview_details', 'flSpinnerContainer'): 'Change brand',  # opens the brands to choose from
         ('activity_msl_bank_details', 'rbEP'): 'Select this account', ('activity_msl_bank_details', 'rbCA'): 'Select this account',
         ('activity_msl_document_upload_mvp', 'clTakePicFront'): 'Take a photo of the Aadhaar front',
         ('activity_msl_document_upload_mvp', 'clChoosePicFront'): 'Choose a photo of the Aadhaar front',
         ('activity_msl_document_upload_mvp', 'clTakePicBack'): 'Take a photo of the Aadhaar back',
         ('activity_msl_document_upload_mvp', 'clChoosePicBack'): 'Choose a photo of the Aadhaar back',
         ('activity_msl_document_upload_mvp', 'ivCancelFrontImage'): 'Remove the front photo',
         ('activity_msl_document_upload_mvp', 'ivCancelBackImage'): 'Remove the back photo',
         ('activity_msl_bank_details', 'ivDontHaveAcc'): 'Open a zero balance current account',
         ('activity_msl_bank_details', 'btnSelectAcc'): 'Add bank account',  # shown only when no account is on file
         ('activity_msl_bank_details', 'tvNewAddAcc'): 'Add another bank account',
         ('fragment_arthmate_enach_agreement', 'tvDownloadDoc'): 'Download agreement',
         ('fragment_arthmate_enach_agreement', 'checkboxAgree'): 'I agree to all the terms and conditions mentioned in the above document.',
         ('activity_ondcfinance_form', 'checkBoxDeclaration'):
             'I agree to share my enquiry details, credit bureau report and bank statements with ONDC lenders',
         ('activity_ondcfinance_form', 'tvExperianConsent'): 'Read the consent',  # opens the consent sheet
         ('activity_show_loan_offer', 'filterSrch_chk'): 'Search by lender or amount', ('activity_show_loan_offer', 'iv_filtr'): 'Filter',
         ('activity_ondc_loan_summary', 'listedissue'): 'Raised issues',  # opens the issues list
         ('rv_all_loans', 'btnDetails_DashBoard'): 'View details', ('fragment_for_closer', 'btnRepaymentProceed'): '@string/proceed',
         # the settlement bank's change request: the number twice, the passbook photo the box's tap chooses
         ('activity_change_bank_request', 'til_account_no'): 'Account number',
         ('activity_change_bank_request', 'til_account_confirm_no'): 'Confirm account number',
         ('activity_change_bank_request', 'til_account_desc'): 'Reason for the change',
         # the UPI apps a subscription is paid with, by their names
         ('activity_package_subscription', 'rbPatym'): 'Paytm', ('activity_package_subscription', 'rbamazpnpay'): 'Amazon Pay',
         ('activity_package_subscription', 'rbgooglepay'): 'Google Pay', ('activity_package_subscription', 'rbphonepay'): 'PhonePe',
         ('activity_package_subscription', 'rbphonepay_sum'): 'PhonePe', ('activity_package_subscription', 'rbBhim'): 'BHIM',
         ('activity_package_subscription', 'rbcred'): 'CRED',
         # the passbook receipt's way back to the home page (MainActivity)
         ('activity_transaction_detail_mvp', 'btnAepsTxn2'): 'Back to home',
         ('activity_rec_mobile', 'ivHomeBack2'): 'Back',
         # a ticket's query and its issue (the sub-category) under their labels
         ('fragment_ticket_detail', 'tvUserLblComment'): 'Your query', ('fragment_ticket_detail', 'tvUserLblCatIssue'): 'Issue',
         # the current account's Aadhaar steps page and nominee form; PayU's load sheet total (its tap tells the fee), the
         # history's and disputes' date filters as they start (today's)
         ('activity_steps_and_explainers', 'tvToolbarTitle'): 'Aadhaar offline e-KYC',
         ('fragment_account_opening_steps', 'checkboxAgree'): 'I accept the terms and conditions',
         ('fragment_add_nominee', 'checkboxAgree'): "The nominee's address is the customer's address",
         ('fragment_add_nominee', 'tvNomineeDOB'): "Nominee's date of birth", ('fragment_add_nominee', 'txtAddress'): "Nominee's address",
         ('fragment_add_nominee', 'tvOther'): 'Relation', ('fragment_add_nominee', 'edtOther'): '@string/specify_relationship',
         ('dialog_payu_total_charges', 'lpayment'): 'Total payable',
         ('activity_pay_utransaction_history', 'tvDateFilter'): '@string/today_s_transaction',
         ('activity_track_dispute', 'tvDateFilter'): '@string/todays_dispute',
         # Arthmate v1: the business duration step's title (the residence step writes its own), the bank step's heading and Next,
         # the Aadhaar page's title; v2's selfie page
         ('fragment_bank_list', 'btnNextBank'): '@string/next',
         ('activity_aadhar_arthmate', 'tvToolbarTitle'): 'Aadhaar verification',
         ('activity_capture_self_photo_arthmate', 'tvToolbarTitle'): 'Face verification',
         ('activity_capture_self_photo_arthmate', 'btnProceedVerify'): '@string/proceed',
         # the home loan's Apply now; the eligibility page's answers
         ('fragment_home_loan_intro', 'btnNextHomeLoanExpl'): 'Apply now',
         ('fragment_home_loan_expl_fragmnet', 'btnWantApply'): 'Yes, I want a home loan',
         ('fragment_home_loan_expl_fragmnet', 'btnCloset'): 'No thanks',
         ('fragment_home_loan_get_dtl', 'btnSubmitHomeLoandata'): 'Submit', ('activity_modify_loan_offer', 'btnLoanConfirm'): 'Confirm',
         # the ONDC form's title, the loan's statement download
         ('activity_ondcfinance_form', 'tvToolbarTitle'): 'Review your details',
         ('activity_dash_board_details', 'btn_downLoad'): 'Download',
         # the sender eKYC's Aadhaar details; the micro-ATM's tick (Withdraw stays off until it is ticked);
         # the help page's title, the problem a query is raised on
         ('dialog_user_aadhar_verify', 'tvAadharAddressLabel'): 'Address', ('dialog_user_aadhar_verify', 'tvAadharDobLabel'): 'Date of birth',
         ('dialog_user_aadhar_verify', 'tvAadharEmailAddressLabel'): 'Email address',
         ('dialog_user_aadhar_verify', 'tvAadharGenderLabel'): 'Gender',
         ('fragment_micro_atm_withdrawal_mvp', 'chkTerms'): 'I accept the terms and conditions',
         ('fragment_help_detail_page', 'tvToolbarTitle'): 'Raise a query',
         ('fragment_basic_plan', 'tvLblDiscount1'): 'Discount (\u20b9)',
         ('activity_self_ekyc_verification', 'btnProceedVerify'): 'Proceed to verify',
         ('activity_udyam_reg', 'tvToolbarTitle'): '@string/udyam_registration',
         ('activity_udyam_reg', 'upload_udyam'): 'Upload Udyam certificate',  # the line its sheet shows just before it goes on to the next screen
         # Arthmate v2's PAN and Aadhaar photos, taken or chosen, and removed
         ('fragment_upload_pan', 'clTakePicFront'): 'Take a photo of the PAN card',
         ('fragment_upload_pan', 'clChoosePicFront'): 'Choose a photo of the PAN card',
         ('fragment_upload_pan', 'ivCancelFrontImage'): 'Remove the photo',
         ('fragment_upload_aadhar', 'clTakePicFront'): 'Take a photo of the Aadhaar front',
         ('fragment_upload_aadhar', 'clChoosePicFront'): 'Choose a photo of the Aadhaar front',
         ('fragment_upload_aadhar', 'clTakePicBack'): 'Take a photo of the Aadhaar back',
         ('fragment_upload_aadhar', 'clChoosePicBack'): 'Choose a photo of the Aadhaar back',
         ('fragment_upload_aadhar', 'ivCancelFrontImage'): 'Remove the front photo',
         ('fragment_upload_aadhar', 'ivCancelBackImage'): 'Remove the back photo',
         # ONDC: the intro, the employment page, the account aggregator's page (its links open the RBI's and Sahamati's sites), an offer
         ('activity_ondcfinance_intro', 'tvToolbarTitle'): 'ONDC finance', ('activity_ondcfinance_intro', 'btnNextEnqForm'): '@string/next',
         ('activity_ondc_emp_type', 'tvToolbarTitle'): 'Employment details', ('activity_ondc_emp_type', 'etCompanyNameOndc'): 'Company name',
         ('activity_agg_intro', 'tvToolbarTitle'): '@string/account_aggregator', ('activity_agg_intro', 'SelectLoanOfferBtnAgg'): '@string/next',
         ('activity_agg_intro', 'ivHomeBack_agg'): 'Back', ('activity_agg_intro', 'tv_rbi'): 'Visit the RBI website',
         ('activity_agg_intro', 'tv_sahamati'): 'Visit the Sahamati website',
         ('activity_loan_details_ondc', 'tvToolbarTitle'): 'Loan offer details', ('activity_loan_details_ondc', 'detailsivHomeBack2'): 'Back',
         # the ended session's button clears the login and starts the app again at its login
         ('dialog_session_exp', 'btnSelfVerification'): 'Log in again'}
# start, registration, profile: the ticks the forms refuse to go on without, and the terms they open;
# personal details' button goes on to the store details
WORDS.update({('activity_fing_self_ekyc_verification', 'checkbox'): 'I accept the terms and conditions',
              ('activity_check_score', 'checkbox'): 'I accept the terms and conditions',
              ('activity_check_score', 'tvTermsAndCon'): '@string/terms_and_conditions',
              ('fragment_personal_details2', 'btnRegisterNext'): '@string/_continue'})
# the credit score's tick, with the consent the code writes right after it; the e-NACH OTP page's tick that no code reads
WORDS[('activity_credit_score', 'checkBoxDeclaration')] = 'I agree'
WORDS[('', 'btnProceedVerify')] = 'Proceed to verify'
EXTRA_ATTRS[('activity_add_money', 'linearAmountShortCut')] = ['android:orientation="horizontal"']  # the quick amounts in a row
# the other forms' quick amounts, chips in a row like add money's
for _lay, _row, _chips in (('activity_deposit', 'linearAmountShortCut', ['tvCashAmount' + n for n in ('500', '1000', '2000', '3000')]),
                           ('fragment_micro_atm_withdrawal_mvp', 'linearLayoutShortCutAnount', ['tvAmount' + n for n in ('500', '1000', '2000', '3000')]),
                           ('activity_aadhaar_pay', 'linearAmountShortCut', ['tvAmount' + n for n in ('100', '500', '1000', '2000')])):
    EXTRA_ATTRS[(_lay, _row)] = ['android:orientation="horizontal"']
    for _chip in _chips:
        EXTRA_ATTRS[(_lay, _chip)] = EXTRA_ATTRS.get((_lay, _chip), []) + EXTRA_ATTRS[('activity_add_money', 'tvAmount500')]
for _lay, _chip in [k for k, v in EXTRA_ATTRS.items() if 'android:background="@drawable/drawable_mvp_border_purple"' in v and
                    k[0] in ('activity_add_money', 'activity_deposit', 'fragment_micro_atm_withdrawal_mvp', 'activity_aadhaar_pay')]:
    EXTRA_ATTRS[(_lay, _chip)] = EXTRA_ATTRS[(_lay, _chip)] + ['android:layout_marginEnd="8dp"']  # apart from the next chip
# the nominee's relations, a sideways list: each as wide as its word, so several show at once
EXTRA_ATTRS[('raw_nominee_list', 'linearMenu')] = ['android:layout_width="wrap_content"', 'android:padding="4dp"']
EXTRA_ATTRS[('raw_nominee_list', 'cardview')] = ['android:layout_width="wrap_content"', 'android:padding="12dp"']
EXTRA_ATTRS[('raw_nominee_list', 'tvNomineeName')] = ['android:layout_width="wrap_content"']
FOLLOW[('activity_credit_score', 'checkBoxDeclaration')] = ['tvExperianConsent']
EXTRA_ATTRS[('fragment_arthmate_enach_agreement_otp_verification', 'checkBoxDeclaration')] = ['android:visibility="gone"']
TEXT_CONTROLS = ('Button', 'RadioButton', 'CheckBox', 'Switch', 'SwitchCompat', 'SwitchMaterial', 'Chip',
                 'ToggleButton', 'ExtendedFloatingActionButton')
FIELDS = ('EditText', 'AutoCompleteTextView', 'TextInputLayout')
IMAGES = ('ImageView', 'ImageButton', 'LottieAnimationView', 'FloatingActionButton', 'PhotoView', 'CircleImageView')
FILLERS = ('FragmentContainerView', 'Pager', 'PagerView', 'ViewPager2', 'WebView', 'SwipeRefreshLayout', 'MapView',
           'PreviewView', 'SurfaceView', 'TextureView', 'DrawerLayout', 'NestedScrollView', 'ScrollView')
LISTS = ('RecyclerView', 'ListView', 'GridView')
OVERLAY_WORDS = ('intro', 'overlay', 'error', 'empty', 'nodata', 'no_data', 'noData', 'NoData')


SHOW_PATS = (r'visibility\s*=\s*(?:View\.)?VISIBLE\b', r'setVisibility\(\s*(?:View\.)?VISIBLE\s*\)',
             r'isVisible\s*=\s*true\b', r'isGone\s*=\s*false\b', r'(?:show|visible|makeVisible)\(\s*\)')
HIDE_PATS = (r'visibility\s*=\s*(?:View\.)?(?:GONE|INVISIBLE)\b', r'setVisibility\(\s*(?:View\.)?(?:GONE|INVISIBLE)\s*\)',
             r'isVisible\s*=\s*false\b', r'isGone\s*=\s*true\b', r'(?:gone|hide|invisible)\(\s*\)')
FUNC_START = re.compile(r'\bfun\s+[\w.<>]+\s*\(|\n[ \t]*(?:public|private|protected)\s[^\n;=]*\)\s*(?:throws\s[^{]*)?\{')


def capture_spans(s):
    """(start, first capture, end) of each function that draws a view to a bitmap (a receipt's capture)"""
    starts = [m.start() for m in FUNC_START.finditer(s)] + [len(s)]
    out = []
    for a, b in zip(starts, starts[1:]):
        m = re.compile(r'\b(?:takeScreenShot|createBitmap)\s*\(').search(s, a, b)
        if m:
            out.append((a, m.start(), b))
    return out


def uncalled_spans(s, whole, counts):
    """(start, end) of each method of a file that nothing calls: a private one its file (whole: without its comments)
    never names again, another that no code names again (counts: each word's count in all code); an override or
    annotated method is called"""
    out, here = [], None
    bare = re.sub(r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])\'', lambda q: ' ' * len(q.group(0)), s)  # braces in strings
    starts = [(m.start() + (s[m.start()] == '\n'), m) for m in FUNC_START.finditer(s)]
    indent = lambda a: len(re.match(r'[ \t]*', s[s.rfind('\n', 0, a) + 1:]).group(0))
    for n, (a, m) in enumerate(starts):
        if m.group(0).startswith('fun'):
            j = m.end() - 1
            j += call_args_end(s, j) + 1
            k = re.compile(r'\s*(?::\s*[^{=\n]+)?\s*\{').match(s, j)
            if not k:
                continue
            b = k.end() - 1
        else:
            b = m.end() - 1
        depth, e = 0, b
        end = next((x for x, _ in starts[n + 1:] if indent(x) <= indent(a)), len(s))  # a comment cut short
        while e < end:
            depth += {'{': 1, '}': -1}.get(bare[e], 0)
            e += 1
            if not depth:
                break
        name = re.findall(r'(\w+)\s*\(', s[a:b])[0]
        line = s[s.rfind('\n', 0, a) + 1:a]
        before = s[:s.rfind('\n', 0, a) + 1].rstrip().rsplit('\n', 1)[-1].strip()
        if 'override' in line or before.startswith('@'):
            continue
        here = here or collections.Counter(re.findall(r'\w+', whole))
        own = re.findall(r'\w+', s[a:e]).count(name)
        if (here if 'private' in line + s[a:b].split('(')[0] else counts)[name] == own:
            out.append((a, e))
    return out


def click_bodies(s):
    """The bodies of the click listeners a file sets (a lambda or an OnClickListener's block)"""
    out = []
    for m in re.finditer(r'\.\s*setOnClickListener\s*(?:\(\s*(?:View\.)?OnClickListener\s*)?\{', s):
        depth, j = 1, m.end()
        while j < len(s) and depth:
            depth += {'{': 1, '}': -1}.get(s[j], 0)
            j += 1
        out.append(s[m.end():j])
    return out


FOUND_VAR = r'\b(\w+)\s*(?::\s*[\w.<>?]+)?\s*=\s*[\w.()!?]*findViewById\s*(?:<[^>]*>)?\(\s*R\.id\.(\w+)'


def words_context(need, hand_values, fa, hand):
    """The strings a control's words may name, and what the code does with each view id."""
    names = set(need['string']) | hand_values['string']
    # a kept string whose value is a name (accountIfsc: an extra's key) is data, not words
    keys = {m.group(1) for rel, data in sorted(hand.items()) if rel.startswith('values/')
            for m in re.finditer(r'<string name="(\w+)">[a-z]+(?:[A-Z][a-z0-9]*)+</string>', data.decode('utf-8'))}
    WCTX['strings'] = {n.lower().replace('_', ''): n for n in sorted(names, key=lambda n: (-len(n), n))
                       if not fa.get(n) and not n.startswith('type_') and n not in STRING_VALUES and n not in keys}
    var = collections.defaultdict(list)  # a binding's field names the ids of each spelling (iv_status, ivStatus)
    for n in sorted(need['id']):
        var[camel(n)].append(n)
        var[n].append(n)
    code, texts = [], []
    for p in sources():
        if is_given_r(p) or '/databinding/' in p:
            continue
        s = strip_comments(read(p))
        code.append(s)
        texts.append(code_text(read(p)))
        for m in re.finditer(FOUND_VAR, s):
            var.setdefault(m.group(1), [m.group(2)])
    target = r'(?:R\.id\.(\w+)\s*\)|\b(\w+))\s*(?:\.root)?\s*(?:!!|\?)?\s*\.\s*'
    # per layout: the views that the files using it show (made visible) or toggle
    WCTX['shown'], WCTX['overlays'] = collections.defaultdict(set), collections.defaultdict(set)
    WCTX['hid'], WCTX['kept'] = collections.defaultdict(set), collections.defaultdict(set)
    WCTX['toggled'] = collections.defaultdict(set)
    WCTX['edit_swaps'], WCTX['written'] = collections.defaultdict(list), collections.defaultdict(set)
    WCTX['writes'], WCTX['used'] = collections.defaultdict(set), set()
    WCTX['compared'] = collections.defaultdict(dict)
    WCTX['clicks'], WCTX['named'], WCTX['known'] = collections.defaultdict(set), collections.defaultdict(set), set()
    counts = collections.Counter(w for s in texts for w in re.findall(r'\w+', s))
    for s, whole in zip(code, texts):
        # a variable this file sets by findViewById names that view here, whatever id shares its name (btnOk = R.id.tvOk)
        lv = collections.ChainMap({m.group(1): [m.group(2)] for m in re.finditer(FOUND_VAR, s)}, var)
        used = set(re.findall(r'R\.layout\.(\w+)', s)) | {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\b', s)}
        hides = [(m.start(), i) for pat in HIDE_PATS for m in re.finditer(target + pat, s)
                 for i in ([m.group(1)] if m.group(1) else lv.get(m.group(2), ()))]
        hid = {i for _, i in hides}
        # a view hidden while the screen is drawn to a bitmap and shown again after it is not shown on a condition
        spans = capture_spans(s)
        idle = uncalled_spans(s, whole, counts)  # code in a method nothing calls shows nothing
        shown = set()
        for pat in SHOW_PATS:
            for m in re.finditer(target + pat, s):
                if any(a <= m.start() < e for a, e in idle):
                    continue
                shown.update(i for i in ([m.group(1)] if m.group(1) else lv.get(m.group(2), ())) if not any(
                    cap < m.start() < end and any(a <= q < cap and j == i for q, j in hides) for a, cap, end in spans))
        for body in click_bodies(s):  # an Edit tap that swaps values for their fields: the values show from the start
            on = {i for pat in SHOW_PATS for m in re.finditer(target + pat, body) for i in ([m.group(1)] if m.group(1) else lv.get(m.group(2), ()))}
            off = {i for pat in HIDE_PATS for m in re.finditer(target + pat, body) for i in ([m.group(1)] if m.group(1) else lv.get(m.group(2), ()))}
            if on and off:
                for n in used:
                    WCTX['edit_swaps'][n].append((on - off, off - on))
        written = set()
        for m in re.finditer(target + r'(?:text\s*=(?!=)|setText\s*\()\s*([^\n]{0,80})', s):
            ids = [m.group(1)] if m.group(1) else lv.get(m.group(2), ())
            written.update(ids)
            bare = re.match(r'(?:[\w.?!]*getString\s*\(\s*)?R\.string\.\w+\s*\)\s*\)?\s*(?:;|\}|$)', m.group(3))
            for i in ids:
                WCTX['writes'][i].add('string' if bare else 'data')
        refs = set(re.findall(r'R\.id\.(\w+)', s))
        for m in re.finditer(r'\b(\w+)\s*(?:!!|\?)?\.\s*(?:setOnClickListener|text\b|setText|isEnabled|setEnabled)', s):
            refs.update(lv.get(m.group(1), ()))
        toggled = set()
        for m in re.finditer(target + r'(?:visibility\s*=|setVisibility\(|isVisible\s*=|isGone\s*=|gone\(\)|hide\(\))', s):
            toggled.update([m.group(1)] if m.group(1) else lv.get(m.group(2), ()))
        # a TextView whose text the code compares with a string (tvChoseFile.text == getString(R.string.choose_a_file)),
        # named by its id or its binding field (a variable a findViewById set may be another layout's view)
        compared = {}
        for m in re.finditer(target + r'(?:text|getText\(\))(?:\s*\.\s*toString\(\))?\s*(?:==|!=|\.equals\()\s*'
                             r'(?:[\w.]+\s*(?:!!|\?)?\.\s*)?getString\(\s*R\.string\.(\w+)\s*\)', s):
            for i in ([m.group(1)] if m.group(1) else [i for i in lv.get(m.group(2), ()) if m.group(2) in (i, camel(i))]):
                compared.setdefault(i, m.group(3))
        # what this file listens to a tap on, and every view it names at all
        lv = collections.ChainMap({m.group(1): [m.group(2)] for m in re.finditer(FOUND_VAR, whole)}, var)
        clicks = {i for m in re.finditer(target + r'(?:setOnClickListener|setSafeOnClickListener|setOnSafeClickListener|onClick)\b', whole)
                  for i in ([m.group(1)] if m.group(1) else lv.get(m.group(2), ()))} | set(re.findall(r'R\.id\.(\w+)\s*(?:,\s*R\.id\.\w+\s*)*->', whole))
        named = refs | {i for w in set(re.findall(r'\b\w+\b', whole)) for i in lv.get(w, ())}
        # the layouts it uses, FragmentHomeMVPBinding's fragment_home_m_v_p too
        for n in used | {re.sub(r'(?<=.)(?=[A-Z])', '_', b[:-len('Binding')]).lower() for b in re.findall(r'\b(\w+Binding)\b', s)}:
            WCTX['clicks'][n] |= {i for i in clicks if i}
            WCTX['named'][n] |= {i for i in named if i}
            WCTX['known'].add(n)
        for n in used:
            for i, name in compared.items():
                WCTX['compared'][n].setdefault(i, name)
            WCTX['shown'][n] |= {i for i in shown if i}
            WCTX['hid'][n] |= {i for i in hid if i}
            # a screen that works with a view it never shows needs it shown from the start
            WCTX['kept'][n] |= {i for i in refs if i} - shown
            WCTX['overlays'][n] |= {i for i in toggled if i and any(w in i for w in OVERLAY_WORDS)}
            WCTX['toggled'][n] |= {i for i in toggled if i}
            WCTX['written'][n] |= {i for i in written if i}
            WCTX['used'].add(n)
    WCTX['var'] = var
    code = '\n'.join(code)
    clicked = set()
    for m in re.finditer(target + r'(?:setOnClickListener|setSafeOnClickListener|setOnSafeClickListener|onClick)\b', code):
        clicked.update([m.group(1)] if m.group(1) else var.get(m.group(2), ()))
    for m in re.finditer(r'R\.id\.(\w+)\s*(?:,\s*R\.id\.\w+\s*)*->', code):
        clicked.add(m.group(1))
    WCTX['clicked'] = {i for i in clicked if i}
    # layouts an adapter inflates for its rows (not pages of a pager, which must fill it)
    items = set()
    for p in sources():
        if is_given_r(p) or '/databinding/' in p:
            continue
        s = strip_comments(read(p))
        if not re.search(r'(RecyclerView\.Adapter|ArrayAdapter|BaseAdapter|ListAdapter|ViewHolder)\b', s):
            continue
        # a pager's or slider's pages, not rows (a banner list's adapter gives rows: its name says nothing)
        if re.search(r'(Pager|Slider|Slide|Intro|Carousel)\w*Adapter\b', os.path.basename(p)) or re.search(r'ViewPager|SliderView', s):
            continue
        items |= set(re.findall(r'R\.layout\.(\w+)', s))
        items |= {snake(re.sub(r'(?<=[A-Z])(?=[A-Z][a-z])', '_', b[:-len('Binding')]))  # PayUServiceItem: pay_u_service_item
                  for b in re.findall(r'\b(\w+Binding)\.inflate\b', s)}
        # a screen's own content (its spinner's adapter beside it in the file) is a page, not a row
        items -= set(re.findall(r'setContentView\(\s*R\.layout\.(\w+)', s))
        items -= {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\.inflate\(\s*layoutInflater\s*\)', s)}
    # the rows of an adapter a ViewPager2 shows are its pages, which must fill it
    pagers = set()
    for p in glob.glob(os.path.join(JAVA, '**/databinding/*.java'), recursive=True):
        pagers |= set(re.findall(r'public\s+final\s+(?:androidx\.viewpager2\.widget\.)?ViewPager2\s+(\w+)\s*;', read(p)))
    pager_adapters = set()
    for p in sources():  # a pager's adapter variable is typed in the file that sets it (another file's `adapter` is another)
        if is_given_r(p) or '/databinding/' in p:
            continue
        s = strip_comments(read(p))
        for m in re.finditer(r'\b(\w+)\s*(?:!!|\?)?\.adapter\s*=\s*(\w+)', s):
            if m.group(1) in pagers:
                v = m.group(2)
                pager_adapters.add(v)
                pager_adapters |= set(re.findall(r'(?<!\.)\b%s\s*(?::\s*|=\s*)(\w+)' % re.escape(v), s))  # not another list's .adapter
    for p in sources():
        if os.path.basename(p).rsplit('.', 1)[0] in pager_adapters:
            s = strip_comments(read(p))
            items -= set(re.findall(r'R\.layout\.(\w+)', s))
            items -= {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\.inflate\b', s)}
    WCTX['items'] = {n for n in items if not n.startswith(('activity_', 'fragment_', 'dialog', 'bottomsheet', 'bottom_sheet'))}


# ---- glued words: applynow -> apply now, lWalletBalance -> wallet balance, txtDueDatel -> due date
# Word boundaries that the code's own names and its prose give (R.id / R.string names and binding fields split at
# capitals and underscores; string literals of three words or more); a glued token of an id or a string name
# splits into those words, a word of the code's prose stays whole.
GLUE = {}
GLUE_TWO = {'no', 'id', 'to', 'my', 'on', 'up', 'ok', 'tv', 'iv', 'et'}  # two-letter words a glued token may hold
GLUE_NOT = {'pre', 'pro', 'con', 'dis', 'res', 'per', 'red', 'sent', 'coming', 'loading', 'self', 'low', 'half',
            'full', 'fits', 'fina', 'less', 'rs'}  # pieces of ordinary words (present, transferred) or of names
GLUE_KEEP = {'todays', 'within', 'setup', 'cashback', 'fundfina', 'checkbox', 'dropdown', 'topup', 'signup', 'login', 'logout'}


def glue_vocab():
    if GLUE:
        return GLUE
    prose, names, notes = collections.Counter(), collections.Counter(), collections.Counter()
    for p in sources():
        if is_given_r(p) or '/databinding/' in p:
            continue
        s = read(p)
        for m in re.finditer(r'//[^\n]*|/\*.*?\*/', s, re.S):  # comments: words written alone (not identifiers)
            for w in re.findall(r'(?<![\w.])[A-Z]?[a-z]{2,}(?![\w(])', m.group(0)):
                notes[w.lower()] += 1
        for m in re.finditer(r'"([^"\\\n]*)"', s):
            ws = m.group(1).split()
            if len(ws) >= 3:
                for w in ws:
                    w = w.strip('.,:;!?()\'').lower()
                    if re.fullmatch(r'[a-z]{2,}', w):
                        prose[w] += 1
        for n in re.findall(r'\bR\.(?:id|string)\.(\w+)', s) + re.findall(r'\bbinding\w*\??!?\.(\w+)', s):
            for w in re.findall(r'[A-Z]+(?![a-z])|[A-Z]?[a-z]+', n):
                if len(w) > 1:
                    names[w.lower()] += 1
    GLUE['all'] = names + prose
    prose.update({w: c for w, c in notes.items() if c >= 5})  # a word a comment writes alone stays whole
    GLUE['prose'] = prose
    GLUE['n'] = sum(GLUE['all'].values())
    return GLUE


def unglue(t, last=True):
    """One glued lowercase token as its words ([t] when it is a word or does not split)."""
    g = glue_vocab()
    if len(t) < 4 or g['prose'].get(t) or t in GLUE_KEEP or t in ACRONYMS or t in ABBREV or t in WORD_PREFIXES:
        return [t]
    count, n = g['all'], g['n']
    log = __import__('math').log

    def cost(w, first):
        f = count.get(w, 0) if w != t else 0  # the token's own uses are no sign that it is a word
        if w in GLUE_TWO and not (first and w in ('up', 'on', 'ok', 'tv', 'iv', 'et')):
            return log(n / max(f, 1))
        if w == 'i' and first:
            return log(n)
        if len(w) >= 3 and f >= 3 and w not in GLUE_NOT:
            return log(n / f)
        return None
    best = [None] * (len(t) + 1)
    best[0] = (0.0, [])
    for i in range(1, len(t) + 1 if len(t) >= 5 else 0):
        for j in range(max(0, i - 20), i):
            c = cost(t[j:i], j == 0) if best[j] else None
            if c is not None and (best[i] is None or best[j][0] + c + (1 if j else 0) < best[i][0]):
                best[i] = (best[j][0] + c + (1 if j else 0), best[j][1] + [t[j:i]])
    if best[-1] and len(best[-1][1]) > 1:
        return best[-1][1]
    # a label's l before or after one word: ldate, txtDueDatel
    for rest in ((t[1:],) if t[0] == 'l' else ()) + ((t[:-1],) if last and t[-1] == 'l' else ()):
        if count.get(rest, 0) >= 20 and count.get(t, 0) < 5:
            return [rest]
    return [t]


def unglue_id(toks):
    """An id's tokens with its glued ones split (choosebank -> choose bank); the widget words they held end the
    screen's namespace or drop, as in the id: ekycBtnok -> ok, cancelbtn -> cancel."""
    out = [w for i, t in enumerate(toks) for w in unglue(t, i == len(toks) - 1)]
    if out and out[0] == toks[0]:  # a widget's prefix glued to the words (cldeactivateaccount -> deactivate account)
        g = glue_vocab()
        known = lambda w: len(w) >= 3 and (g['all'].get(w, 0) >= 3 or g['prose'].get(w, 0) > 0)
        def words(rest):
            return unglue(rest, len(toks) == 1) if len(unglue(rest, len(toks) == 1)) >= 2 else next(
                ([rest[:i], rest[i:]] for i in range(3, len(rest) - 2) if known(rest[:i]) and known(rest[i:])), [rest])
        pre = [p for p in WORD_PREFIXES if len(p) >= 2 and toks[0].startswith(p) and len(words(toks[0][len(p):])) >= 2]
        if pre:
            out[:1] = words(toks[0][len(max(pre, key=len)):])
    if out == toks:
        return toks
    mid = [i for i, t in enumerate(out[:-1]) if i and t in WIDGET_TOKENS]
    if mid:
        out = out[mid[-1] + 1:]
    while len(out) > 1 and out[0] in WIDGET_TOKENS:
        out.pop(0)
    while len(out) > 1 and out[-1] in WIDGET_TOKENS:
        out.pop()
    return out


# ---- a word on a clickable image the code gives no picture: its grey shape sized to its word
IMAGE_SET = []


def images_given(layouts):
    """Names of views the files using one of these layouts give a picture (setImage..., a background, Glide's into(view),
    src): another screen's view of the same name is another view."""
    if not IMAGE_SET:
        given = collections.defaultdict(set)
        for p in sources():
            if is_given_r(p) or '/databinding/' in p:
                continue
            s = strip_comments(read(p))
            names = set(re.findall(r'\b(\w+)\s*(?:!!|\?)?\s*\.\s*(?:setImage\w*|setBackground\w*|background\s*=|'
                                   r'imageTintList|setColorFilter|setAnimation|playAnimation|load\w*\()', s))
            names |= set(re.findall(r'\binto\(\s*(?:[\w.]*?\??!?\.)?(\w+)\s*(?:!!)?\s*\)', s))
            names |= set(re.findall(r'findViewById[^;\n]*R\.id\.(\w+)[^;\n]*\)\s*\)\s*\.\s*setImage', s))
            names |= {m.group(2) for m in re.finditer(FOUND_VAR, s) if m.group(1) in names}  # a holder's view: into(holder.imageView)
            names |= {i for v in names for i in WCTX['var'].get(v, ())}  # a view the code holds in a variable of another name
            for n in set(re.findall(r'R\.layout\.(\w+)', s)) | {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\b', s)}:
                given[n] |= names
        IMAGE_SET.append(given)
    return set().union(*(IMAGE_SET[0].get(n, set()) for n in layouts))


WORD_IMAGES = {}  # drawable name -> the word its placeholder shows


def button_pictures():
    """drawable -> the clickable image views the code sets it on (setImageResource/setImageDrawable): a button's
    picture, whose placeholder shows its words (arrow_green_expand: Arrow expand)"""
    if 'buttons' not in _CODE_SETS:
        out = collections.defaultdict(set)
        for s in _forms_code().values():
            for m in re.finditer(r'\b(\w+)\s*(?:!!|\?)?\s*\.\s*setImage(?:Resource|Drawable)\s*\(', s):
                ids = [i for i in WCTX['var'].get(m.group(1), [m.group(1)]) if i in WCTX['clicked']]
                for d in re.findall(r'R\.drawable\.(\w+)', s[m.end():m.end() + call_args_end(s, m.end() - 1)]):
                    out[d] |= set(ids)
        _CODE_SETS['buttons'] = {d: v for d, v in out.items() if v}
    return _CODE_SETS['buttons']


def call_args_end(s, at):
    """Length of the call's arguments from the opening parenthesis at s[at]"""
    depth, j = 0, at
    while j < len(s):
        depth += {'(': 1, ')': -1}.get(s[j], 0)
        if not depth:
            break
        j += 1
    return j - at


ARROW_GLYPHS = {'right': '\u25b6', 'left': '\u25c0', 'up': '\u25b2', 'down': '\u25bc', 'expand': '\u25bc', 'ecpand': '\u25bc',
                'collapse': '\u25b2'}


def picture_words(name):
    if 'arrow' in name:  # an arrow the code swaps on a tap (expand, collapse) is drawn as the arrow its name says
        m = re.search('|'.join(ARROW_GLYPHS), name)
        if m:
            return ARROW_GLYPHS[m.group(0)]
    toks = [w for t in name.split('_') if t not in ('ic', 'icon', 'baseline', 'img', 'image') for w in unglue(t, True)]
    toks = [t for t in toks if not t.isdigit() and t not in NAMED_COLOURS] or [name]
    t = ' '.join(t.upper() if t in ACRONYMS else t for t in toks)
    return t[:1].upper() + t[1:]


def word_png(text, bg='#90A4AE'):
    """A placeholder with its word, grey unless given a colour (ImageMagick; no date chunks, so a run gives the same bytes)."""
    return subprocess.run(['convert', '-background', bg, '-fill', '#212121', '-font', 'DejaVu-Sans', '-pointsize', '14',
                           'label:' + text, '-bordercolor', bg, '-border', '8x15', '-strip',
                           '-define', 'png:exclude-chunk=date,time', 'png:-'], check=True, capture_output=True).stdout


def image_word(layout, c, ex, ind, layouts):
    """A clickable ImageView or ImageButton the code gives no picture and never hides: its words on its grey shape
    (both match_parent: a FrameLayout sizes its match_parent children to itself only when it has two or more)."""
    vid, simple = c[0], c[1].rsplit('.', 1)[-1]
    users = {layout} | INCLUDED_BY.get(layout, set())
    if not vid or not clicked(vid, layout) or c[3] is not None or not simple.endswith(('ImageView', 'ImageButton')) or \
            vid in images_given(users) or camel(vid) in images_given(users) or (layout, vid) in WRAP or \
            any(a.startswith(('app:layout_constraint', 'android:layout_below', 'android:src')) for a in ex):
        return None
    if any(a.startswith('android:visibility') for a in ex) or any(vid in WCTX[k].get(n, ()) for k in ('shown', 'hid', 'toggled') for n in users):
        # the code shows or hides it: a word beside it would stay, so its placeholder picture carries the word
        words = id_words(vid, layout)
        name = 'word_' + re.sub(r'[^a-z0-9]+', '_', (text_of(words[8:]) if words.startswith('@string/') else words).lower()).strip('_')
        WORD_IMAGES[name] = text_of(words[8:]) if words.startswith('@string/') else words
        return view_xml(c[1], vid, c[4], None, layouts, ind, '', ['android:layout_width="wrap_content"',
                        'android:layout_height="wrap_content"', 'android:src="@drawable/%s"' % name] +
                        [a for a in ex if not a.startswith(('android:layout_width=', 'android:layout_height='))])
    box = [a for a in ex if a.startswith(('android:layout_', 'app:layout_')) and not a.startswith(
        ('android:layout_width=', 'android:layout_height='))]
    own = [a for a in ex if a not in box and not a.startswith(('android:layout_width=', 'android:layout_height='))]
    sp = '    ' * ind
    return ('%s<FrameLayout android:layout_width="wrap_content" android:layout_height="wrap_content"%s>\n%s'
            '%s    <TextView android:layout_width="match_parent" android:layout_height="match_parent" android:minWidth="48dp" '
            'android:minHeight="48dp" android:gravity="center" android:padding="8dp" android:textSize="12sp" '
            'android:textColor="#212121" %s />\n%s</FrameLayout>\n') % (
        sp, ''.join(' ' + a for a in box),
        view_xml(c[1], vid, c[4], None, layouts, ind + 1, '',
                 ['android:layout_width="match_parent"', 'android:layout_height="match_parent"'] + own),
        sp, word_attr('text', id_words(vid, layout)), sp)


# ---- a layout the code inflates as a fragment's view is a screen, also where another layout includes it
FRAGMENT_VIEWS = []


def fragment_views():
    if not FRAGMENT_VIEWS:
        names = set()
        for p in sources():
            if is_given_r(p) or '/databinding/' in p:
                continue
            s = strip_comments(read(p))
            names |= {snake(b) for b in re.findall(r'\b(\w+)Binding\.inflate\(\s*inflater\s*,\s*container\b', s)}
            names |= set(re.findall(r'\binflate\(\s*(?:inflater\s*,\s*)?R\.layout\.(\w+)\s*,\s*container\b', s))
        FRAGMENT_VIEWS.append(names)
    return FRAGMENT_VIEWS[0]


# ---- a toolbar the screens include: its views in one row that scrolls sideways, not a column over the screen
TOOLBARS = []


def shared_toolbars():
    if not TOOLBARS:
        TOOLBARS.append({include_layout_name(c[3], ALL_LAYOUTS) for l in ALL_LAYOUTS.values() for c in l.children
                         if c[3] and c[0] and 'toolbar' in c[0].lower()} - {None})
    return TOOLBARS[0]


def toolbar_row(lay, layouts, body, render):
    if lay.name not in shared_toolbars() or lay.merge or lay.root.rsplit('.', 1)[-1] not in ('LinearLayout', 'LinearLayoutCompat') or \
            not body or len([c for c in lay.children if c[0] and c[2] in (None, lay.root_id)]) < 4:
        return body
    return ('    <HorizontalScrollView android:layout_width="match_parent" android:layout_height="wrap_content">\n'
            '        <LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" '
            'android:orientation="horizontal" android:gravity="center_vertical">\n%s'
            '        </LinearLayout>\n    </HorizontalScrollView>\n') % render(None, 3)


def id_tokens(vid):
    """rbEnglish -> [rb, english]; tvheader -> [tv, header]; tvTrnLblRRn -> [tv, trn, lbl, rrn]"""
    raw = re.findall(r'[A-Z]+(?![a-z])|[A-Z]?[a-z]+|\d+', vid)
    toks = [t.lower() for t in raw]
    out = []
    for k, t in enumerate(toks):
        # R + Rn -> rrn; not the label's l that starts an id (lWalletBalance), nor C + Accno
        if out and len(out[-1]) == 1 and out[-1] != 'a' and not out[-1].isdigit() and \
                (len(t) <= 2 if raw[k - 1].isupper() else not (k == 1 and out[-1] == 'l')):
            t = out.pop() + t  # R + Rn -> rrn
        m = re.match(r'^(tv|txt|iv|img|btn|et|edt|lbl|chk|rb|cb)(lbl|label)?([a-z]{3,})$', t)
        if m and t not in WORD_PREFIXES and t not in ('image', 'label', 'button', 'edit', 'text'):
            out += [g for g in m.groups() if g]
            continue
        out.append(t)
    return out


def id_words(vid, layout=''):
    """Words a person reads for a view: a fitting string of the code's (as @string/x) or the id's words."""
    if (layout, vid) in WORDS:
        return WORDS[(layout, vid)]
    if ('', vid) in WORDS:
        return WORDS[('', vid)]
    toks = id_word_tokens(vid, layout)
    s = WCTX['strings'].get(''.join(toks))
    if len(toks) > 1 and toks[-1] in HEADINGS and not s and not is_toolbar_title(vid):  # a heading's role word is no word of its own: Date filter title
        toks = toks[:-1]
        s = WCTX['strings'].get(''.join(toks))
    if s:
        return '@string/' + s
    toks = [ABBREV.get(t, t) for t in toks if t not in ('lbl', 'label') or len(toks) == 1]
    toks = [t.upper() if t in ACRONYMS or t == 'rrn' or (len(t) == 1 and t != 'a' and i < len(toks) - 1) else 'PayU' if t == 'payu' else t
            for i, t in enumerate(toks)]
    t = ' '.join(toks)
    return t[:1].upper() + t[1:]


HEADINGS = ('title', 'header', 'heading')  # the last word of a heading's id: its role, not its words


# an id's words that only name a widget or a place on the page, words no one reads there (tvTitle, checkBoxDeclaration, tvLabel)
PLACEHOLDER_WORDS = {'title', 'header', 'heading', 'label', 'lbl', 'text', 'txt', 'view', 'material', 'mtrl', 'dot', 'dots',
                     'iv', 'img', 'image', 'root', 'box', 'details', 'detail', 'dtl', 'dtls', 'declaration', 'checkbox', 'check',
                     'chk', 'cb', 'message', 'msg', 'main', 'mian', 'sub', 'content', 'value', 'tv', 'textview', 'icon'}


def placeholder(vid, layout=''):
    """An id whose words are only widget or placeholder words (and no table gives it words)"""
    if (layout, vid) in WORDS or ('', vid) in WORDS:
        return False
    return all(t in PLACEHOLDER_WORDS or t.isdigit() for t in id_word_tokens(vid, layout))


def users_of(layout):
    """The layout and those that include it, at any depth"""
    out, todo = set(), [layout]
    while todo:
        n = todo.pop()
        if n not in out:
            out.add(n)
            todo += sorted(INCLUDED_BY.get(n, ()))
    return out


def clicked(vid, layout):
    """The code that uses the layout (or one including it) listens to a tap on the view; any code's, where no code names the layout"""
    users = users_of(layout)
    if not any(n in WCTX['known'] for n in users):
        return vid in WCTX['clicked']
    return any(vid in WCTX['clicks'].get(n, ()) for n in users)


def id_word_tokens(vid, layout=''):
    """The words of an id, without its widget prefixes and suffixes and the screen's own name"""
    toks = id_tokens(vid)
    # a widget prefix inside the id ends the screen's namespace: aepssearch_edtaadhar -> aadhar
    mid = [i for i, t in enumerate(toks[:-1]) if i and t in WIDGET_TOKENS]
    if mid:
        toks = toks[mid[-1] + 1:]
    while len(toks) > 1 and toks[0] in WORD_PREFIXES:
        toks.pop(0)
    while len(toks) > 1 and toks[-1] in WORD_SUFFIXES:
        toks.pop()
    # two capitals before the words that are no word or short form: the screen's initials (tvMNRedirect on Mobile Number's sheet)
    if len(toks) > 1 and len(toks[0]) == 2 and toks[0] not in ACRONYMS | GLUE_TWO | set(ABBREV) and \
            re.search(r'(?<![A-Z])%s(?=[A-Z][a-z])' % toks[0].upper(), vid):
        toks.pop(0)
    # a phrase of the screen's name closing the id (rbMalePersonalDetails on fragment_personal_details)
    context = set(re.findall(r'[a-z]+', layout.lower()))
    k = 0
    while k < len(toks) - 1 and toks[-1 - k] in context:
        k += 1
    if k >= 2:
        toks = toks[:-k]
    if len(toks) > 1 and toks[-1].isdigit():
        toks.pop()
    return unglue_id(toks)


def word_attr(name, words):
    return 'android:%s="%s"' % (name, words if words.startswith('@string/') else android_escape(words))


def word_attrs(cls, vid, layout, extra):
    """Attributes that give view vid its word, hint, first visibility and size."""
    simple = cls.rsplit('.', 1)[-1]
    have = ' '.join(extra)
    out = []
    if not vid or vid.startswith('android__'):
        return out
    every, users = users_of(layout), {layout} | INCLUDED_BY.get(layout, set())
    filled = any(vid in WCTX['written'].get(n, ()) or camel(vid) in WCTX['written'].get(n, ()) for n in every)
    # a control no code listens to: gone where no code names it or it would close or skip, else plain words
    idle = any(n in WCTX['known'] for n in every) and not clicked(vid, layout) and 'android:visibility=' not in have
    gone = idle and (set(id_word_tokens(vid, layout)) & {'close', 'cancel', 'skip', 'exit', 'dismiss', 'cross'} or
                     not any(vid in WCTX['named'].get(n, ()) for n in every))
    if simple.endswith(FIELDS):
        if 'android:hint=' not in have and not placeholder(vid, layout):
            out.append(word_attr('hint', id_words(vid, layout)))
    elif simple.endswith(TEXT_CONTROLS) and not simple.endswith(('ImageButton', 'RadioGroup')) and \
            (simple != 'FloatingActionButton'):
        if 'android:text=' not in have and not (placeholder(vid, layout) and not clicked(vid, layout)):
            out.append(word_attr('text', id_words(vid, layout)))
        if simple in ('Button', 'AppCompatButton', 'MaterialButton') and idle:
            out += ['android:visibility="gone"'] if gone else [
                'android:background="@android:color/transparent"', 'android:textColor="#212121"', 'android:textAllCaps="false"',
                'android:clickable="false"', 'android:focusable="false"', 'android:stateListAnimator="@null"',
                'app:backgroundTint="@null"']  # no bar behind them (a MaterialButton draws its own over a background of @null)
    elif simple.endswith('TextView') and is_toolbar_title(vid) and 'android:text=' not in have and (SCREEN or (
            layout not in INCLUDED or layout in fragment_views()) and layout in WCTX['used'] and not any(
            vid in WCTX['written'].get(n, ()) or camel(vid) in WCTX['written'].get(n, ()) for n in {layout} | INCLUDED_BY.get(layout, set()))):
        # a screen's title no code sets names the screen (a toolbar layout that screens share: where one draws it, inline_toolbar)
        out += [word_attr('text', SCREEN[-1] if SCREEN else id_words(vid, layout) if (layout, vid) in WORDS else screen_name(layout)),
                'android:padding="8dp"']  # apart from the toolbar's other words
    elif simple.endswith('TextView') and re.search(r'[a-z]Value$', vid) and any(
            vid in WCTX['written'].get(n, ()) or camel(vid) in WCTX['written'].get(n, ()) for n in {layout} | INCLUDED_BY.get(layout, set())):
        pass  # a value the code writes (tvAgentNameValue) shows it or nothing: the label before it names it
    elif simple.endswith('TextView') and 'android:hint=' not in have and 'android:text=' not in have:
        # a TextView the code taps shows its words; one it fills shows them as a hint until it does;
        # one whose text the code compares with a string holds that string as its text
        compared = [WCTX['compared'][n][vid] for n in sorted({layout} | INCLUDED_BY.get(layout, set()))
                    if vid in WCTX['compared'].get(n, {})]
        tap = clicked(vid, layout) or re.match(r'(btn|button)[A-Z_]', vid) or re.search(r'(lbl|label)', vid, re.I) or (
            not filled and not is_toolbar_title(vid) and [t for t in id_tokens(vid) if not t.isdigit()][-1:] in [[h] for h in HEADINGS])  # a heading no code sets
        table = (layout, vid) in WORDS or ('', vid) in WORDS
        # its id's words where a person reads them: not where the code fills it (a table's words show until it does),
        # nor where they only name a widget or a place (tvTitle, tvLabel);
        # a shared toolbar's line beside its title that some screens fill and others hide is empty until one fills it:
        # its id's words would name a screen that does neither (Registration personal info on the eKYC screen)
        # and a hint of a number only (txt2) names nothing
        if compared or (table or tap or not filled) and not placeholder(vid, layout) and (table or re.search(
                r'[A-Za-z]', id_words(vid, layout).replace('@string/', ''))) and (
                layout not in shared_toolbars() or is_toolbar_title(vid) or not all(any(
                    vid in WCTX[k].get(n, ()) or camel(vid) in WCTX[k].get(n, ()) for n in users) for k in ('written', 'hid'))):
            out.append(word_attr('text', '@string/' + compared[0]) if compared else
                       word_attr('text' if tap else 'hint', id_words(vid, layout)))
    if simple.endswith(IMAGES) and 'layout_width=' not in have:
        side = '56dp' if simple.endswith('FloatingActionButton') else '48dp'
        if any(vid in v for v in button_pictures().values()):
            side = 'wrap_content'  # its pictures are its words
        if re.search(r'qr', vid, re.I) and (vid in bitmaps_given() or camel(vid) in bitmaps_given()):
            side = '240dp'  # a QR code the code draws is scanned from the screen
        out += ['android:layout_width="%s"' % side, 'android:layout_height="%s"' % side]
        if gone and not simple.endswith('FloatingActionButton') and set(id_word_tokens(vid, layout)) & {'close', 'cancel', 'skip', 'exit', 'dismiss', 'cross'}:
            out.append('android:visibility="gone"')  # a Close no code listens to
        elif clicked(vid, layout) and not simple.endswith('FloatingActionButton'):
            out += ['android:background="#90A4AE"', word_attr('contentDescription', id_words(vid, layout))]
        elif not simple.endswith(('FloatingActionButton', 'LottieAnimationView')) and not re.search(r'android:(src|background)=', have):
            # missing art shows: one solid shape, light, of a colour of its own (behind any picture the code gives it)
            out.append('android:background="#%02X%02X%02X"' % tuple(150 + v // 2 - 20 for v in colour_of(vid)))
    if simple.endswith('Chart') and 'layout_height=' not in have:
        out.append('android:layout_height="240dp"')  # a chart has no height of its own: wrapping nothing it is 0 px high
    if simple == 'Button' and any(vid in styled_buttons().get(n, ()) for n in {layout} | INCLUDED_BY.get(layout, set())) and \
            'app:backgroundTint="@null"' not in out:
        out.append('app:backgroundTint="@null"')  # the backgrounds the code gives it show as they are, not tinted
    # hidden at first: a view the code shows on a condition, and the overlays it toggles; not a list, pager or
    # its tabs that the code fills and also hides (they show from the start: the code hides them on a choice or an error)
    shown = any(vid in WCTX['shown'].get(n, ()) for n in users) and not any(
        vid in WCTX['kept'].get(n, ()) for n in users) and not (
        simple.endswith(LISTS + ('ViewPager', 'ViewPager2', 'TabLayout')) and any(vid in WCTX['hid'].get(n, ()) for n in users)) \
        and not edit_value(vid, cls, users)
    if (shown or any(vid in WCTX['overlays'].get(n, ()) for n in users)) and \
            'android:visibility=' not in have + ' '.join(out):
        out.append('android:visibility="gone"')
    return out


def edit_value(vid, cls, users):
    """A TextView that an Edit tap hides while it shows fields (EditText, Spinner) in its place: a value shown from the start"""
    if not cls.endswith('TextView') or cls.endswith(FIELDS):
        return False
    types = {c[0]: c[1] for n in sorted(users) for c in getattr(ALL_LAYOUTS.get(n), 'children', ()) if c[0]}
    text = lambda i: types.get(i, '').endswith('TextView') and not types.get(i, '').endswith(FIELDS)
    return any(vid in off and all(text(i) for i in off) and not any(text(i) for i in on) and
               any(types.get(i, '').endswith(FIELDS + ('Spinner',)) for i in on)
               for n in sorted(users) for on, off in WCTX['edit_swaps'].get(n, ()))


def is_toolbar_title(vid):
    toks = [t for t in id_tokens(vid) if not t.isdigit()]
    while toks and toks[0] in WORD_PREFIXES:
        toks.pop(0)
    # tvToolbarLoan too (not a toolbar's word the code taps: tvToolbar_help)
    return toks in (['toolbar', 'title'], ['tool', 'bar', 'title']) or len(toks) == 2 and toks[0] == 'toolbar' and vid not in WCTX['clicked']


SCREEN = []  # the name of the screen a toolbar is drawn into (its title), while it is drawn


def screen_name(layout):
    """A screen's name from its layout's: activity_bank_mini_statement_mvp -> Bank mini statement; a string of the app's where one reads so"""
    toks = [w for t in layout.split('_') for w in unglue(t, True)]
    if toks and toks[0] in ('activity', 'fragment', 'dialog', 'layout'):
        toks.pop(0)
    toks = [t for t in toks if t not in ('mvp', 'new', 'activity', 'fragment', 'activty') and not t.isdigit()] or toks
    s = WCTX['strings'].get(''.join(toks))
    if s:
        return '@string/' + s
    t = ' '.join(t.upper() if t in ACRONYMS else 'PayU' if t == 'payu' else ABBREV.get(t, t) for t in toks)
    return t[:1].upper() + t[1:]


_CODE_SETS = {}


def bitmaps_given():
    """Names of views the code gives a bitmap it made (setImageBitmap)"""
    if 'bitmap' not in _CODE_SETS:
        _CODE_SETS['bitmap'] = {m for s in _forms_code().values()
                                for m in re.findall(r'\b(\w+)\s*(?:!!|\?)?\s*\.\s*setImageBitmap\s*\(', s)}
    return _CODE_SETS['bitmap']


def styled_buttons():
    """layout -> ids of the views a file using it gives both a background and a text colour (a choice it draws selected or not)"""
    if 'styled' not in _CODE_SETS:
        styled = collections.defaultdict(set)
        for s in _forms_code().values():
            bg = set(re.findall(r'\b(\w+)\s*(?:!!|\?)?\s*\.\s*(?:setBackground(?:Resource|Drawable)?\s*\(|background\s*=)', s))
            fg = set(re.findall(r'\b(\w+)\s*(?:!!|\?)?\s*\.\s*(?:setTextColor\s*\(|textColor\s*=)', s))
            for n in set(re.findall(r'R\.layout\.(\w+)', s)) | {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\b', s)}:
                styled[n] |= {i for v in bg & fg for i in WCTX['var'].get(v, [v])}
        _CODE_SETS['styled'] = styled
    return _CODE_SETS['styled']


SCREEN_ROOTS = ('ConstraintLayout', 'RelativeLayout', 'FrameLayout', 'CoordinatorLayout', 'LinearLayout',
                'LinearLayoutCompat', 'CardView', 'MaterialCardView', 'SwipeRefreshLayout')
ALL_LAYOUTS = {}  # name -> Layout, for the rules that read the types of a layout's other views
INCLUDED = set()  # layouts other layouts include (sized by their include)
INCLUDED_BY = collections.defaultdict(set)  # included layout -> layouts including it


SIDES = set()  # ids (lowercase) of the layout in hand that name a document's back side, not the way back


def back_sides(lay):
    """clChoosePicBack beside clChoosePicFront, ivTakePicBack beside ivTakePic, clAadharBack: a document's back side"""
    ids = {c[0] for c in lay.children if c[0]}
    return {i.lower() for i in ids if i.endswith('Back') and (i[:-4] + 'Front' in ids or i[:-4] in ids or
                                                              re.search(r'(aadh?aa?r|proof|pic|photo|image|file)', i[:-4], re.I))}


# places no rule can tell: (layout, view id) -> its order_key (1: first among its container's views, 7: last, 8: the action)
ORDER_KEYS = {('layout_basic_details_msl', 'tvStep'): 1, ('layout_basic_details_msl', 'checkBoxDeclaration'): 7,  # under the details
              ('activity_ondcfinance_form', 'tvPlzRev'): 1, ('activity_ondcfinance_form', 'btnChkEligi'): 8,
              # the credit line's bank page: each state's words first, its buttons last
              ('activity_msl_bank_details', 'materialTextView'): 1, ('activity_msl_bank_details', 'btnSkip'): 8,
              ('activity_msl_bank_details', 'btnAddBank'): 8, ('activity_msl_bank_details', 'btnSkipBankDetails'): 8,
              ('activity_msl_document_upload_mvp', 'ivCancelFrontImage'): 8, ('activity_msl_document_upload_mvp', 'ivCancelBackImage'): 8,
              # the current account's payee at another bank: Add under the boxes it reads
              ('activity_beneficiary_other_bank_details', 'btn_addBene'): 8,
              # the activation's Verify under its fields; the wallet history's filters over its list
              ('activity_activate_account', 'btn_verify'): 8, ('activity_pay_utransaction_history', 'layFilter'): 1,
              # the two-wheeler brand step's title first; the home loan's No thanks beside its Yes
              ('fragment_get_preferred_brand', 'tvPreferredBrandTitle'): 1, ('fragment_home_loan_expl_fragmnet', 'btnCloset'): 8,
              # the micro-ATM's terms and its tick under the amount and mobile boxes (Withdraw follows the tick);
              # the Aadhaar details' Cancel beside Proceed
              ('fragment_micro_atm_withdrawal_mvp', 'aeps_txttnc'): 7, ('fragment_micro_atm_withdrawal_mvp', 'chkTerms'): 7,
              ('dialog_user_aadhar_verify', 'btnCancel'): 8, ('fragment_basic_plan', 'btnGetSubscription'): 8,
              # the OTP page: where the OTP went, the boxes, then Verify
              ('activity_mvpotp_verify', 'txtMobileNo'): 1, ('activity_mvpotp_verify', 'btnOTPVerify'): 8,
              # Arthmate v2's photo pages: a photo's remove after its file; the account aggregator's Back first, Next last
              ('fragment_upload_pan', 'ivCancelFrontImage'): 8, ('fragment_upload_aadhar', 'ivCancelFrontImage'): 8,
              ('fragment_upload_aadhar', 'ivCancelBackImage'): 8, ('activity_agg_intro', 'ivHomeBack_agg'): 1,
              ('activity_agg_intro', 'SelectLoanOfferBtnAgg'): 8,
              # the ONDC offer's Back first, its Select under the offer's figures
              ('activity_loan_details_ondc', 'detailsivHomeBack2'): 1, ('activity_loan_details_ondc', 'SelectLoanOfferBtn'): 8,
              # the Fingpay eKYC: its logo, the documents, the consent, then Request OTP; a sheet's status picture over its words
              ('activity_fing_self_ekyc_verification', 'ivAppLogo'): 1,
              ('activity_fing_self_ekyc_verification', 'checkbox'): 7, ('activity_fing_self_ekyc_verification', 'btnrequestOtp'): 8,
              ('dialog_mvp_bottomsheet', 'iv_status'): 0, ('dialog_mvp_bottomsheet', 'lottieApp'): 0}
LAYOUT = ['']  # the layout in hand


def order_key(c):
    """Toolbars and titles first, the bottom navigation last; otherwise the order the ids give."""
    vid = (c[0] or '').lower()
    if (LAYOUT[0], c[0]) in ORDER_KEYS:
        return ORDER_KEYS[(LAYOUT[0], c[0])]
    simple = c[1].rsplit('.', 1)[-1]
    if simple.endswith(('Toolbar', 'AppBarLayout')) or 'toolbar' in vid or 'appbar' in vid or \
            (c[3] and 'toolbar' in c[3].lower()):
        return 0
    if simple.endswith('TextView') and re.sub(r'^(tv|txt|text|lbl)_?|_', '', vid) in (
            'title', 'heading', 'header', 'toolbartitle', 'pagetitle', 'screentitle', 'headertitle', 'maintitle'):
        return 1
    if re.search(r'back(arrow|button|btn)?$', vid) and not simple.endswith('TextView') and vid not in SIDES:
        return 0
    if simple.endswith(('BottomNavigationView', 'BottomAppBar')) or re.search(r'bottom_?nav', vid):
        return 9
    if simple.endswith('TabLayout'):
        return 1
    if simple.endswith('Button') and re.search(r'(next|submit|proceed|continue|confirm|save|done|apply|register|login)', vid):
        return 8
    return 5


def label_base(vid):
    """tvTrnLblAmount, tvLabelAmount -> 'amount': the value view a label names"""
    toks = id_tokens(vid or '')
    return ''.join(ABBREV.get(t, t) for t in toks if t not in WORD_PREFIXES and t not in ('trn', 'lbl', 'label', 'title'))


def pair_labels(items):
    """Each label view just before the value view it names, so a receipt reads label, value."""
    labels = [c for c in items if c[0] and re.search(r'(lbl|label|title)', c[0], re.I) and c[1].endswith('TextView')
              and order_key(c) > 1]
    for l in labels:
        base = label_base(l[0])
        vals = sorted([c for c in items if c is not l and c not in labels and c[0] and label_base(c[0]) == base],
                      key=lambda c: not c[1].endswith('TextView'))
        if base and vals:
            items.remove(l)
            items.insert(items.index(vals[0]), l)
    return items


def placeholder_children(vid, layout, ind):
    """A clickable container the code binds without children: its icon placeholder and its words."""
    sp = '    ' * ind
    return ('%s<LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" '
            'android:orientation="horizontal" android:gravity="center_vertical" android:padding="8dp">\n'
            '%s    <ImageView android:layout_width="32dp" android:layout_height="32dp" android:background="#90A4AE" />\n'
            '%s    <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" '
            'android:layout_marginStart="8dp" android:textSize="16sp" android:textColor="#212121" %s />\n'
            '%s</LinearLayout>\n') % (sp, sp, sp, word_attr('text', id_words(vid, layout)), sp)


def view_xml(cls, vid, tag, include, layouts, ind, children_xml='', extra=()):
    sp = '    ' * ind
    if include:
        lname = include_layout_name(include, layouts)
        if lname:
            return '%s<include layout="@layout/%s" android:id="@+id/%s" android:layout_width="match_parent" ' \
                   'android:layout_height="wrap_content"%s />\n' % (
                       sp, lname, vid, ''.join(' ' + a for a in extra if a.startswith(('android:visibility', 'android:layout_'))))
    t = tag_of(cls)
    attrs = []
    if vid:
        attrs.append(id_attr(vid))
    if not any(a.startswith('android:layout_width=') for a in extra):
        attrs.append('android:layout_width="match_parent"')
    if not any(a.startswith('android:layout_height=') for a in extra):
        # a bare View (a divider line) is 1dp: wrapping no content, it would take all the room left
        attrs.append('android:layout_height="%s"' % ('1dp' if t == 'View' else 'wrap_content'))
    if tag:
        attrs.append('android:tag="%s"' % tag)
    attrs += list(extra)
    simple = t.rsplit('.', 1)[-1]
    if simple in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup', 'TableLayout') and \
            not any(a.startswith('android:orientation=') for a in extra):
        attrs.append('android:orientation="vertical"')
    if simple == 'ViewStub':
        return '%s<ViewStub %s />\n' % (sp, ' '.join(attrs))
    if simple in ('Guideline',):
        # ConstraintLayout refuses a guideline with no position
        attrs.append('android:orientation="horizontal" app:layout_constraintGuide_percent="0.5"')
    if children_xml:
        return '%s<%s %s>\n%s%s</%s>\n' % (sp, t, ' '.join(attrs), children_xml, sp, t)
    return '%s<%s %s />\n' % (sp, t, ' '.join(attrs))


def id_attr(vid):
    if vid.startswith('android__'):
        return 'android:id="@android:id/%s"' % vid[len('android__'):]
    return 'android:id="@+id/%s"' % vid


_binding_layouts = {}


def include_layout_name(binding_cls, layouts):
    if not _binding_layouts:
        for l in layouts.values():
            if l.binding:
                _binding_layouts[os.path.basename(l.binding)[:-5]] = l.name
    return _binding_layouts.get(binding_cls)


# containers the code fills itself (the agreement's PDF viewer): no placeholder words
HOSTS = {('fragment_arthmate_enach_agreement', 'rootView')}
# rows whose views stand side by side (Arthmate v1's choice: its radio, then its words)
ROW_ROOTS = {'raw_string_text'}

# screens whose code sets the toolbar's title only from a later step (the current account's additional details: its
# first step, the father's name, sets none): until then the title names the screen
TITLE_LATER = {'activity_additional_details'}


def inline_toolbar(lay, c, layouts, all_ids, ind, ex):
    """A toolbar layout a screen includes and whose title no code of the screen sets: its views drawn in the screen in
    the include's place (its root takes the include's id, as an include's does), the title naming the screen."""
    sub = layouts.get(include_layout_name(c[3], layouts) or '') if c[3] and c[0] else None
    if not sub or sub.merge or sub.data or lay.name not in WCTX['used']:
        return None
    titles = [k[0] for k in sub.children if k[0] and is_toolbar_title(k[0])]
    users = {lay.name} | INCLUDED_BY.get(lay.name, set())
    if not titles or SCREEN or lay.name not in TITLE_LATER and any(
            t in WCTX['written'].get(n, ()) or camel(t) in WCTX['written'].get(n, ()) for t in titles for n in users):
        return None
    SCREEN.append(screen_name(lay.name))
    try:
        lines = layout_xml(sub, layouts, all_ids).splitlines()[1:]
    finally:
        SCREEN.pop()
    head = re.sub(r' (?:xmlns:\w+|android:id|android:layout_width|android:layout_height)="[^"]*"', '', lines[0])
    at = re.match(r'<[\w.]+', head).end()
    attrs = [id_attr(c[0]), 'android:layout_width="match_parent"', 'android:layout_height="wrap_content"'] + [
        a for a in ex if a.startswith(('android:visibility', 'android:layout_', 'app:layout_')) and
        not a.startswith(('android:layout_width=', 'android:layout_height='))]
    return ''.join('    ' * ind + l + '\n' for l in [head[:at] + ' ' + ' '.join(attrs) + head[at:]] + lines[1:])


def layout_xml(lay, layouts, all_ids):
    LAYOUT[0] = lay.name
    SIDES.clear()
    SIDES.update(back_sides(lay))
    extras = {k[1]: list(v) for k, v in EXTRA_ATTRS.items() if k[0] == lay.name}
    for vid, cls in EXTRA_VIEWS.get(lay.name, ()):
        if not any(c[0] == vid for c in lay.children):
            lay.children.append([vid, cls, None, None, None])
    if lay.name in NAV_HOSTS:
        hid, graph = NAV_HOSTS[lay.name]
        if not any(c[0] == hid for c in lay.children):
            lay.children.append([hid, 'androidx.fragment.app.FragmentContainerView', None, None, None])
        for c in lay.children:
            if c[0] == hid:
                c[1] = 'androidx.fragment.app.FragmentContainerView'
        extras.setdefault(hid, []).extend(['android:name="androidx.navigation.fragment.NavHostFragment"',
                                           'app:defaultNavHost="true"'] +
                                          (['app:navGraph="@navigation/%s"' % graph] if graph else []))
    if lay.data:  # a data binding names its views flat, in the layout's order: an empty Toolbar holds the back and title after it
        for k, c in enumerate(lay.children):
            if c[0] and c[1].endswith('.Toolbar') and not any(x[2] == c[0] for x in lay.children):
                for x in lay.children[k + 1:]:
                    if not x[0] or x[2] or x[3] or not (is_toolbar_title(x[0]) or (
                            re.search(r'back(arrow|button|btn)?$', x[0].lower()) and not x[1].endswith('TextView'))):
                        break
                    x[2] = c[0]
    box_places(lay)
    for c in [c for cs in digit_boxes(lay).values() for c in cs]:  # one digit each, its row's words name them
        typed = any(a.startswith('android:inputType=') for a in extras.get(c[0], ()))  # a table's type (an MPIN's hidden digits) stays
        extras.setdefault(c[0], []).extend(['android:layout_width="48dp"', 'android:gravity="center"', 'android:maxLength="1"'] +
                                           ([] if typed else ['android:inputType="number"']) + ['android:hint=""'])
        if c[2] and numbered(c[2]):
            extras.setdefault(c[2], []).append('android:layout_width="wrap_content"')
    kids = collections.defaultdict(list)
    known = {c[0] for c in lay.children if c[0]}
    for c in lay.children:
        p = c[2] if c[2] in known and c[2] != c[0] else None
        kids[p].append(c)
    for p in kids:
        kids[p] = pair_labels(sorted(kids[p], key=order_key))
    forms_order(lay, kids, extras)
    for p in kids:
        kids[p] = number_order(kids[p])
    over = {i for (n, a), ids in OVER.items() if n == lay.name for i in ids}
    for p, items in kids.items():
        items[:] = [c for c in items if c[0] not in over]
        for (n, a), ids in FOLLOW.items():
            at = [k for k, c in enumerate(items) if n == lay.name and c[0] == a]
            if at:
                moved = [c for i in ids for c in items if c[0] == i]
                rest = [c for c in items if not any(c is m for m in moved)]
                at = [k for k, c in enumerate(rest) if c[0] == a][0] + 1
                items[:] = rest[:at] + moved + rest[at:]

    # children of a ConstraintLayout or RelativeLayout root are stacked one below the other
    root_simple = lay.root.rsplit('.', 1)[-1]
    stack = root_simple if root_simple in ('ConstraintLayout', 'RelativeLayout') else None

    # a receipt's values: where the screen labels some (tvTrnLblX), the others get a label of their words
    labelled = {label_base(c[0]) for c in lay.children if c[0] and re.search(r'(lbl|label)', c[0], re.I)}
    receipt = len(labelled) >= 2 or lay.name in RECEIPT_PAGES

    def render(parent, ind, items=None, chain=None, rows=True):
        out = ''
        prev = None
        chain = chain if items is not None else stack if parent is None else None
        for c in digit_rows(lay, group_boxes(lay.name, items if items is not None else kids.get(parent, []), chain), chain or not rows):
            if c[1] == DIGIT_ROW:
                sp = '    ' * ind
                out += ('%s<TextView android:layout_width="match_parent" android:layout_height="wrap_content" '
                        'android:layout_marginTop="8dp" %s />\n' % (sp, word_attr('text', c[6])) if c[6] else '') + \
                    '%s<LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" ' \
                    'android:orientation="horizontal">\n%s%s</LinearLayout>\n' % (sp, render(None, ind + 1, c[5], None, False), sp)
                continue
            if c[1] == GROUP_BOX:
                sp = '    ' * ind
                out += '%s<androidx.constraintlayout.widget.ConstraintLayout android:layout_width="match_parent" ' \
                       'android:layout_height="wrap_content">\n%s%s</androidx.constraintlayout.widget.ConstraintLayout>\n' % (
                           sp, render(None, ind + 1, c[5], 'ConstraintLayout'), sp)
                continue
            ex = list(extras.get(c[0], ()))
            ex += word_attrs(c[1], c[0], lay.name, ex)
            ex = view_rules(c, ex, extras.get(c[0], ()), labelled, not (chain or stack and parent is None and items is None), receipt)
            if parent and any(k[0] == parent and k[1].endswith('TextInputLayout') for k in lay.children):
                ex = [a for a in ex if not a.startswith('android:hint=')]  # its box's hint names it: not two drawn over each other
            simple = c[1].rsplit('.', 1)[-1]
            if (lay.name, c[0]) in VALUE_LABELS:  # a value the code sets, under the label the table gives it
                ex = [a for a in ex if not a.startswith('android:hint=') or a in extras.get(c[0], ())]
                held = ''
                if chain:  # in a stacking layout the label is held below the view before it, the value below the label
                    held = ' android:id="@+id/label_%s" %s' % (c[0], (
                        'app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else 'app:layout_constraintTop_toTopOf="parent"')
                        if chain == 'ConstraintLayout' else 'android:layout_below="@id/%s"' % prev if prev else '')
                    prev = 'label_' + c[0]
                out += '%s<TextView%s android:layout_width="match_parent" android:layout_height="wrap_content" ' \
                       'android:layout_marginTop="4dp" android:textSize="12sp" android:textColor="#616161" %s />\n' % (
                           '    ' * ind, held.rstrip(), word_attr('text', VALUE_LABELS[(lay.name, c[0])]))
            elif receipt and not (chain or stack and parent is None and items is None) and c[0] and \
                    simple.endswith('TextView') and re.match(r'(tv|txt)[A-Z_]', c[0]) and \
                    not re.search(r'(lbl|label|title|btn|status|line|problem)', c[0], re.I) and not is_toolbar_title(c[0]) and \
                    label_base(c[0]) not in labelled and (c[0] not in WCTX['clicked'] or lay.name in RECEIPT_PAGES) and \
                    not any('visibility' in a for a in ex) and not any(a.startswith('android:text=') and a != 'android:text=""' for a in ex) and \
                    not any(a.startswith('android:hint=') for a in EXTRA_ATTRS.get((lay.name, c[0]), ())) and \
                    WCTX['writes'].get(c[0], WCTX['writes'].get(camel(c[0]))) != {'string'}:  # a message of the app's: its own words
                out += '%s<TextView android:layout_width="match_parent" android:layout_height="wrap_content" ' \
                       'android:layout_marginTop="4dp" android:textSize="12sp" android:textColor="#616161" %s />\n' % (
                           '    ' * ind, word_attr('text', id_words(c[0], lay.name)))
            if chain and simple not in ('Guideline', 'Group', 'Barrier'):
                wrapped = (lay.name, c[0]) in WRAP
                if prev and not wrapped:
                    ex.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if chain == 'ConstraintLayout'
                              else 'android:layout_below="@id/%s"' % prev)
                elif chain == 'ConstraintLayout' and not wrapped:
                    ex.append('app:layout_constraintTop_toTopOf="parent"')
                if c[0] and not c[0].startswith('android__') and not wrapped:
                    prev = c[0]
            sub = render(c[0], ind + 1) if c[0] and c[3] is None else ''
            cls = c[1]
            # (not one whose id has no words but a widget's, linearLayout: its words would tell nothing)
            if not sub and clicked(c[0], lay.name) and label_base(c[0]) and c[3] is None and is_group(cls) and \
                    (lay.name, c[0]) not in HOSTS and not simple.endswith(
                    TEXT_CONTROLS + IMAGES) and not (
                    lay.name in WCTX['items'] and any(k[1].endswith('TextView') for k in lay.children)) and not simple.endswith(
                    FILLERS + ('RecyclerView', 'RadioGroup', 'Group', 'TabLayout', 'BottomNavigationView', 'Toolbar',
                               'ChipGroup', 'AppBarLayout', 'Spinner')):
                sub = placeholder_children(c[0], lay.name, ind + 1)
            if sub and (cls in SCROLLERS or simple in STACKING) and len(kids.get(c[0], [])) > 1:
                sub = '    ' * (ind + 1) + '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n' + \
                      render(c[0], ind + 2) + '    ' * (ind + 1) + '</LinearLayout>\n'
            v = image_word(lay.name, c, ex, ind, layouts) or inline_toolbar(lay, c, layouts, all_ids, ind, ex) or \
                view_xml(cls, c[0], c[4], c[3], layouts, ind, sub, ex)
            drawn = [k for i in OVER.get((lay.name, c[0]), ()) for k in lay.children if k[0] == i]
            if drawn:  # in one frame, as tall as the view they are drawn over (held to its top and bottom, so
                # a frame a screen stretches (a scroller's fillViewport) does not stretch them and push the rest out of sight)
                sp = '    ' * ind
                v = '%s<RelativeLayout android:layout_width="match_parent" android:layout_height="wrap_content">\n%s%s%s</RelativeLayout>\n' % (
                    sp, ''.join('    ' + l + '\n' for l in v.splitlines()), ''.join(view_xml(
                        k[1], k[0], k[4], None, layouts, ind + 1, '', ['android:layout_height="match_parent"',
                        'android:layout_alignTop="@id/%s"' % c[0], 'android:layout_alignBottom="@id/%s"' % c[0]]) for k in drawn), sp)
            w = WRAP.get((lay.name, c[0]))
            if w:
                sp = '    ' * ind
                v = '%s<%s android:layout_width="match_parent" android:layout_height="wrap_content">\n%s%s</%s>\n' % (
                    sp, w, '    ' + v, sp, w)
            out += v
        return out

    body = toolbar_row(lay, layouts, render(None, 1), render)
    top_kids = kids.get(None, [])
    if not lay.merge and lay.name not in WCTX['items'] and (lay.name not in INCLUDED or lay.name in fragment_views()) and len(top_kids) > 1 and \
            root_simple in SCREEN_ROOTS:
        # a screen: toolbars, then the view that fills it (a pager, a fragment host) or the rest in a
        # scroll view, then the bottom navigation
        grouped = {m for (n, g), ms in GROUP_MEMBERS.items() if n == lay.name for m in ms}  # stay beside their Group
        top = [c for c in top_kids if order_key(c) == 0 and c[0] not in grouped]
        bottom = [c for c in top_kids if order_key(c) in (8, 9) and c[0] not in grouped]  # the screen's action button stays in view
        mid = [c for c in top_kids if c not in top and c not in bottom]
        fill = screen_fill(lay, mid, extras)
        own, fill, mid = own_scroll(fill, mid, kids, lay.name)
        mid = lists_last(mid, fill, lay)
        head = '    <LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">\n'
        if fill:
            extras.setdefault(fill[0][0], []).extend(['android:layout_height="0dp"', 'android:layout_weight="1"'])
            # a list the code shows and hides in turn with the pager that fills the screen (a search's results in the
            # tabs' place) shares its room, just above it: grown with its rows it would push the pager to 0 px
            users = {lay.name} | INCLUDED_BY.get(lay.name, set())
            swaps = lambda i: any(i in WCTX['shown'].get(n, ()) for n in users) and any(i in WCTX['hid'].get(n, ()) for n in users)
            alike = [c for c in mid if c[0] and c[3] is None and c[1].rsplit('.', 1)[-1].endswith(LISTS)]
            if len(alike) == 1 and fill[0] in mid and fill[0][1].rsplit('.', 1)[-1].endswith(('Pager', 'ViewPager2')) and \
                    swaps(alike[0][0]) and swaps(fill[0][0]):
                mid.remove(alike[0])
                mid.insert(mid.index(fill[0]), alike[0])
                extras.setdefault(alike[0][0], []).extend(['android:layout_height="0dp"', 'android:layout_weight="1"'])
            inner = render(None, 2, top + mid + bottom)
        else:
            helpers = any(c[1].endswith(('.Group', '.Guideline', '.Barrier')) for c in mid)
            box = 'androidx.constraintlayout.widget.ConstraintLayout' if helpers else 'LinearLayout'
            inner = render(None, 2, top) + \
                '        <%s android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1" android:fillViewport="true">\n' % own[0] + \
                '            <%s android:layout_width="match_parent" android:layout_height="wrap_content"%s>\n' % (
                    box, '' if helpers else ' android:orientation="vertical"') + \
                render(None, 4, mid, 'ConstraintLayout' if helpers else None) + \
                '            </%s>\n        </%s>\n' % (box, own[1]) + render(None, 2, bottom)
        body = head + inner + '    </LinearLayout>\n'
        body = under_header(lay.name, body)
    if lay.merge:
        return '<?xml version="1.0" encoding="utf-8"?>\n<merge %s %s>\n%s</merge>\n' % (A, AP, body)
    root = tag_of(lay.root)
    if root == 'View':
        root = 'FrameLayout'
    attrs = [A, AP]
    rid = lay.root_id
    if not rid and getattr(lay, 'root_var', None):
        rid = all_ids.get(lay.root_var) or all_ids.get(lay.root_var.rstrip('_0123456789'))
    if rid:
        attrs.append(id_attr(rid))
    given = EXTRA_ATTRS.get((lay.name, rid or ''), [])  # a root's own attributes (a chip of a row is as wide as its words); '' one with no id
    attrs += [next((a for a in given if a.startswith('android:layout_width=')), 'android:layout_width="match_parent"'),
              'android:layout_height="%s"' % ('wrap_content' if lay.name in WCTX['items'] else 'match_parent')]
    attrs += [a for a in given if not a.startswith('android:layout_width=')]
    simple = root.rsplit('.', 1)[-1]
    if simple in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup'):
        attrs.append('android:orientation="%s"' % ('horizontal' if lay.name in ROW_ROOTS else 'vertical'))
    attrs += PAGE_BACKGROUND if lay.name in STACKED else ['android:background="#FFFFFF"'] if lay.name in SEE_THROUGH else []
    attrs += ATTACHED_ROOT if lay.name in ATTACHED else []
    if lay.data:
        attrs.append('android:tag="layout/%s_0"' % lay.name)
    # a scroll view holds one child; in frame-like roots the views would lie on top of each other
    stacked = SCROLLERS + ('android.widget.FrameLayout', 'androidx.cardview.widget.CardView',
                           'com.google.android.material.card.MaterialCardView')
    if body and lay.root in stacked and len(kids.get(None, [])) > 1 and not body.startswith('    <LinearLayout android:layout_width='):
        body = '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n' + \
               render(None, 2) + '    </LinearLayout>\n'
    if not body and not is_group(lay.root) and simple not in ('FrameLayout',):
        return '<?xml version="1.0" encoding="utf-8"?>\n<%s %s />\n' % (root, ' '.join(attrs))
    return '<?xml version="1.0" encoding="utf-8"?>\n<%s %s>\n%s</%s>\n' % (root, ' '.join(attrs), body, root)


# ---------------------------------------------------------------- structure the code reads
# Views a ConstraintLayout Group shows or hides with it (the code sets none of them itself): the views of the
# state the code toggles the Group for. Groups the code never toggles, or whose views the layout does not name, stay empty.
_NO_DATA = ['ivNoHistoryFound', 'tvNoDataFound']
_PHOTO_PROMPT = ['ivCameraicon', 'tvAgentTakePhoto']  # the take-a-photo prompt, hidden once a photo is taken
_BANK_TRANSFER = ['btnBankImps', 'btnBankNeft', 'linearNoreIMPS', 'linearNoreNEFT']
_VPA_NAME = ['tvlblUpiAssociatedWith', 'tvUpiAssociatedWith']
GROUP_MEMBERS = {('activity_nsdl_form_info', 'gpSuccess'): ['ivStatus', 'tvLblapplyed', 'tvProcessStatus', 'tvProcessStatusDesc'],
                 ('activity_nsdl_form_info', 'gpPendingPayment'): ['cvNsdlFromButtonProcess'],
                 ('activity_ledger_transaction', 'groupNoDateFound'): _NO_DATA,
                 ('activity_pay_utransaction_history', 'groupNoDateFound'): _NO_DATA,
                 ('activity_select_beneficiary', 'groupNoDateFound'): _NO_DATA,
                 ('activity_track_dispute', 'groupNoDateFound'): _NO_DATA,
                 ('fragment_benelist', 'groupNoDateFound'): _NO_DATA,
                 ('layout_main_account_ledger', 'groupNoDateFound'): _NO_DATA,
                 ('layout_transaction_main', 'groupNoDateFound'): _NO_DATA,
                 ('fragment_issue_ticket_list', 'gp1'): ['iv_help', 'tvNoData'],
                 ('activity_capture_self_photo', 'groupPhoto'): _PHOTO_PROMPT,
                 ('activity_capture_self_photo_arthmate', 'groupPhoto'): _PHOTO_PROMPT,
                 ('activity_capture_self_photo_current_account', 'groupPhoto'): _PHOTO_PROMPT,
                 ('activity_aeps_money_transfer', 'groupBankTransfer'): _BANK_TRANSFER,
                 ('activity_atmmoney_transfer', 'groupBankTransfer'): _BANK_TRANSFER,
                 ('activity_upi_payment', 'groupVpaName'): _VPA_NAME,
                 ('dialog_upi_details_dialog', 'groupVpaName'): _VPA_NAME,
                 ('activity_add_new_sender', 'groupType'): ['inputTextSenderName', 'inputTextSenderAddress'],  # non-KYC only
                 ('activity_login', 'groupInputPassword'): ['txtPassword', 'login_layoutpwd', 'login_edtpassword', 'login_txtforgot'],
                 ('activity_complaint', 'group_complaint_raised'): [
                     'll_order_id', 'tv_order_id', 'ivCopy', 'll_token_no', 'tv_token_no', 'ivCopyTokenNo', 'tv_complaint_date_label',
                     'tv_complaint_date', 'tv_complaint_desc_label', 'tv_complaint_desc', 'tv_status_label', 'tv_status'],
                 ('activity_complaint', 'group_lodge_query'): [
                     'tvLabelTransactionQuery', 'tvInputQuery', 'edt_query', 'tvLabelUploadDoc', 'clImage1', 'ivImage1',
                     'tvLabelUploadDoc2', 'clImage2', 'ivImage2', 'btnSubmit'],
                 ('activity_package_subscription', 'gpViews'): ['edtPromoCode', 'btnApplyPromo'],  # the promo entry the arrow opens
                 ('activity_package_subscription', 'gpViewsOffer'): ['tvPromoApplied', 'ivRemoveAmount'],
                 ('fragment_basic_plan', 'gpViews'): ['edtPromoCode', 'btnApplyPromo'],
                 ('fragment_basic_plan', 'gpViewsOffer'): ['tvPromoAppliedF'],
                 ('activity_upiqr', 'groupViewAmount'): ['edtEnterAmount', 'ivCloseAmount', 'btnGenerateAmountQR'],
                 ('activity_video_kyc', 'gp'): ['progressVideoKyc', 'tvPleaseWait'],  # while the link loads
                 ('activity_registration_ekyc', 'gpAddressShop'): ['ivPinMap', 'tvSelectedLocality', 'tvSelectedFullAddress'],
                 ('dialog_agent_services_status', 'groupAgentInfoCharge'): ['tvLblAgentRegNoteTitle', 'tvAgentNote'],
                 ('dialog_select_date_filter_transaction_account_ledger', 'groupView'): [
                     'tvBillerNameText', 'linearSpinnerBillerName', 'spinnerBillerName'],
                 ('raw_search_bank', 'groupOther'): ['ivBankPhoto', 'tvBankName']}
# a Group's first visibility where the state the screen starts in is not the one the code shows it for
GROUP_FIRST = {('activity_capture_self_photo', 'groupPhoto'): 'visible',
               ('activity_capture_self_photo_arthmate', 'groupPhoto'): 'visible',
               ('activity_capture_self_photo_current_account', 'groupPhoto'): 'visible',
               ('fragment_basic_plan', 'gpViews'): 'visible',
               ('activity_registration_ekyc', 'gpAddressShop'): 'gone'}  # shown once a shop address is set
GROUP_BOX = 'group box'


def group_boxes(layout, items, chain):
    """A Group sets only the views of its own ConstraintLayout: where views stack in a LinearLayout,
    a Group and its members go into a ConstraintLayout of their own, at the place of the first of them."""
    items = list(items)
    if chain:
        return items
    for g in [c for c in items if c[0] and (layout, c[0]) in GROUP_MEMBERS]:
        ids = GROUP_MEMBERS[(layout, g[0])]
        box = [g] + sorted([c for c in items if c[0] in ids], key=lambda c: ids.index(c[0]))  # in the table's order
        at = min(i for i, c in enumerate(items) if any(c is b for b in box))
        items = [c for c in items if not any(c is b for b in box)]
        items.insert(at, [None, GROUP_BOX, None, None, None, box])
    return items


# ---- boxes that differ by a number word: edtOtpOne ... edtOtpSeven take one digit each, in the number's order
NUMBER_WORDS = ['one', 'two', 'three', 'four', 'five', 'six', 'seven', 'eight', 'nine', 'ten']
ORDINAL_WORDS = ['first', 'second', 'third', 'fourth', 'fifth', 'sixth', 'seventh', 'eighth', 'ninth', 'tenth']
NUMBERED = re.compile(r'(?:(?<=[a-z0-9])(%s)|(?:(?<=[a-z0-9_])|^)(%s))(?=[A-Z_]|$)' % (  # glued lowercase too: edtone, Mpinfirst
    '|'.join(w.capitalize() for w in ORDINAL_WORDS + NUMBER_WORDS), '|'.join(ORDINAL_WORDS + NUMBER_WORDS)))
DIGIT_ROW = 'digit row'
ROW_WORDS = {'cnf': 'Confirm', 'confirm': 'Confirm', 'o': 'Old', 'old': 'Old', 'new': 'New'}  # a row's own word before its field's


def numbered(vid):
    """edtMpinCnfTwo -> ('edtMpinCnf#', 2); None for an id with no number word"""
    m = NUMBERED.search(vid or '')
    return (vid[:m.start()] + '#' + vid[m.end():], (ORDINAL_WORDS + NUMBER_WORDS).index((m.group(1) or m.group(2)).lower()) % 10 + 1) if m else None


def number_order(items):
    """Views whose ids differ by a number word stand in that number's order, in the places they hold together."""
    stems = collections.defaultdict(list)
    for k, c in enumerate(items):
        if numbered(c[0]):
            stems[numbered(c[0])[0]].append(k)
    for at in stems.values():
        for k, c in zip(at, sorted([items[k] for k in at], key=lambda c: numbered(c[0])[1])):
            items[k] = c
    return items


def digit_boxes(lay):
    """stem -> the EditTexts of the layout that take one digit each (three or more of one stem)"""
    stems = collections.defaultdict(list)
    for c in lay.children:
        if numbered(c[0]) and c[1].endswith('EditText') and c[3] is None:
            stems[numbered(c[0])[0]].append(c)
    return {s: cs for s, cs in stems.items() if len({numbered(c[0])[1] for c in cs}) >= 3}


def box_places(lay):
    """A box stands in the empty container the code shows or hides for its number (linearSeven holds edtOtpSeven)."""
    boxes = [c for cs in digit_boxes(lay).values() for c in cs]
    held = {c[2] for c in lay.children}
    for c in lay.children:
        if numbered(c[0]) and c[0] not in held and c[3] is None and is_group(c[1]) and c not in boxes and \
                not c[1].endswith(('Guideline', 'Group', 'Barrier')):
            fit = [b for b in boxes if numbered(b[0])[1] == numbered(c[0])[1] and b[2] == c[2]]
            if len(fit) == 1 and len([b for b in boxes if numbered(b[0])[1] == numbered(c[0])[1]]) == 1:
                fit[0][2] = c[0]


def row_words(stem):
    """Enter MPIN, Confirm MPIN: the words over a row of digit boxes"""
    toks = [t for t in id_tokens(stem.replace('#', '')) if t not in WORD_PREFIXES or t in ROW_WORDS]
    own = [t for t in toks if t in ROW_WORDS][:1]
    rest = [t for t in toks if t not in own]
    s = WCTX['strings'].get(''.join([ROW_WORDS[own[0]].lower()] if own else []) + ''.join(rest))
    if s:
        return '@string/' + s
    return ' '.join([ROW_WORDS[own[0]] if own else 'Enter'] + [t.upper() if t in ACRONYMS else ABBREV.get(t, t) for t in rest])


def digit_rows(lay, items, chain):
    """Each stem's boxes (or the containers that hold them) in one row, under its words where a screen has two rows;
    a row whose stem adds to another's (edtMpinCnf) after that one."""
    if chain:
        return items
    stems = digit_boxes(lay)
    kid = lambda c: [k for k in lay.children if k[2] == c[0]] if c[0] else []
    def stem_of(c):
        if c[0] and numbered(c[0]) and numbered(c[0])[0] in stems and c in stems[numbered(c[0])[0]]:
            return numbered(c[0])[0]
        held = kid(c)
        return numbered(held[0][0])[0] if len(held) == 1 and numbered(held[0][0]) and numbered(held[0][0])[0] in stems else None
    rows = collections.OrderedDict()
    for c in items:
        if stem_of(c):
            rows.setdefault(stem_of(c), []).append(c)
    rows = collections.OrderedDict((st, cs) for st, cs in rows.items() if len(cs) >= 2)
    if not rows:
        return items
    out, done = [], set()
    first = list(rows)
    family = lambda st: min([b for b in rows if st.replace('#', '').startswith(b.replace('#', ''))], key=len)
    order = sorted(rows, key=lambda st: (first.index(family(st)), len(st)))
    for c in items:
        st = stem_of(c)
        if st not in rows:
            out.append(c)
        elif not done:
            done.add(st)
            for st in order:
                members = sorted(rows[st], key=lambda c: numbered(c[0] if c in stems[st] else kid(c)[0][0])[1])
                out.append([None, DIGIT_ROW, None, None, None, members, row_words(st) if len(rows) > 1 else None])
    if len(rows) == 1:  # one row stands under the words that name it (tvEnterOTPCode over edtOtpOne ...)
        at = [k for k, c in enumerate(out) if c[1] == DIGIT_ROW][0]
        words = {t for t in id_tokens(list(rows)[0].replace('#', '')) if t not in WORD_PREFIXES}
        named = [k for k, c in enumerate(out) if c[0] and c[1].endswith('TextView') and c[0] not in WCTX['clicked'] and
                 not re.match(r'(btn|button)', c[0], re.I) and words & set(id_tokens(c[0]))]
        if named and named[-1] > at:
            out.insert(named[-1], out.pop(at))
    return out


# a view the code draws to a bitmap (receipt captures): binding.X returned by getRootViev(), kept as rootViev, or drawn directly
CAPTURED = [r'fun\s+getRootVie[wv]\s*\(\s*\)\s*(?::\s*View\??)?\s*(?:\{\s*return|=)\s*binding\s*(?:!!|\?)?\.(\w+)',
            r'\brootVie[wv]\s*(?::\s*View\??)?\s*(?:get\(\s*\)\s*)?=\s*binding\s*(?:!!|\?)?\.(\w+)',
            r'takeScreenShot\(\s*binding\s*(?:!!|\?)?\.(\w+)']
FIND_VIEW = [r'findViewById\s*(?:<\s*([\w.]+)\??\s*>)?\s*\(\s*(?<!android\.)R\.id\.(\w+)\s*\)(?:\s*as\??\s*([\w.]+))?',
             r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*findViewById\s*\(\s*(?<!android\.)R\.id\.(\w+)\s*\)()']


# a text box the code shows and hides in place of a choice (a Spinner) without reading its field, and the field it
# holds (the rule above leaves out the boxes a screen hides unread: error boxes it shows with their error)
FIELD_BOXES = {('raw_payu_edit_details', 'textInputLayoutAdditionalDetail'): 'tvAdditionalDetail',
               # the Aadhaar Pay form's boxes, that show its refusals (their ids do not name their fields)
               ('activity_aadhaar_pay', 'inputLayoutMobileNumber'): 'aepssearch_edtmobile',
               ('activity_aadhaar_pay', 'linearLayoutAadhaarNumber'): 'aepssearch_edtaadhar',
               ('activity_aadhaar_pay', 'textInputLayoutEnterAmount'): 'aepssearch_edtamount',
               ('activity_deposit', 'textInputLayoutAmount'): 'edtAmt',
               ('activity_change_bank_request', 'til_account_confirm_no'): 'et_account_cno',
               ('activity_ondc_issue', 'tilShortDesc'): 'etShortDescription', ('activity_ondc_issue', 'tilLongDesc'): 'etLongDescription',
               # the sender eKYC page's Aadhaar box shows the error for the number typed in its field
               ('fragment_ekyc_address', 'textInputLayoutAadharNumber'): 'edt_ekyc_aadhar_number',
               # the AEPS form's boxes, that show its refusals (their ids do not name their fields)
               ('activity_aeps', 'inputLayoutMobileNumber'): 'aepssearch_edtmobile', ('activity_aeps', 'inputLayoutBank'): 'aepssearch_edtbank',
               ('activity_aeps', 'linearLayoutAadhaarNumber'): 'aepssearch_edtaadhar',
               ('activity_aeps', 'textInputLayoutEnterAmount'): 'aepssearch_edtamount'}
# (layout, container) -> the views it holds, that the code shows and hides with it (a row's expanded details)
INSIDE = {('bene_list_row', 'expanded_view'): ['tvLabelAccountNumber', 'exAccountNumber', 'exBankName', 'exLabelIFSC', 'exIFSC'],
          ('fragment_store_details', 'cvStoreAddress'): ['tvMapAddress'],  # the shop's address on the map, shown once picked
          # the Aadhaar Pay toolbar (its action bar) holds Back and the service's name, so a small phone shows the form's refusals
          ('activity_aadhaar_pay', 'registrationToolBar'): ['ivHomeBack', 'tvToolbarTitle'],
          ('activity_upiqr', 'constraintLayoutGenerateVpa'): ['btnGenerateVpaId'],  # shown for an agent with no VPA
          ('activity_show_credit_score', 'layTotal'): ['tvActiveAccount', 'tvAverage', 'tvDefaultAccount'],
          # the UPI top-up's pending page (timer, the payer's UPI ID) and its notes, hidden on the result
          ('activity_upi_payment_process', 'constraintLayoutUpiProcess'): [
              'progressBarCircleOld', 'progressBarCircleShadow', 'progressBarStatusProgress', 'progressBarCircle',
              'textTimerLbl', 'textTimer', 'tvUpiIdVpa', 'tvDontHitBack'],
          ('activity_upi_payment_process', 'clPaymentHowItWorks'): [
              'tvHowItWorks', 'tvNote', 'tvNote2', 'tvNotePaymentProcess1', 'tvNotePaymentProcess2', 'tvNotePaymentProcess3',
              'imageView1', 'imageView2', 'imageView3', 'v1', 'v2', 'v3', 'v4', 'tvFailedNote'],
          **{(n, 'rl_redirect'): ['tvMNRedirect'] for n in ('dialog_mvp_bottomsheet', 'mobile_number_verification_bottomsheet',
                                                            'activity_bottom_sheet', 'bottomsheet_bank_added_successful_msl')},
          # the alert's buttons, which the code hides with their row (a state that offers none)
          ('dialog_two_button', 'layButton'): ['tvCancel', 'tvOk'],
          # the quick amounts, shown and hidden with their row
          ('activity_aadhaar_pay', 'linearAmountShortCut'): ['tvAmount100', 'tvAmount500', 'tvAmount1000', 'tvAmount2000'],
          ('activity_deposit', 'linearAmountShortCut'): ['tvCashAmount500', 'tvCashAmount1000', 'tvCashAmount2000', 'tvCashAmount3000'],
          ('activity_aeps_transaction_status_activty_mvp', 'layOffer'): ['txtUserCommission', 'txtCommission'],
          # the v1 status page's bank-statement upload, shown only when the lender asks for it again (Retry)
          ('activity_application_status', 'llBusinessStatementContainer'): [
              'tvDocTitle', 'includeSpinnerUploadDoc', 'ivShowPdfThumbnail', 'tvShowFileName'],
          # the document or bank box: the chosen item's words and the arrow in the box a finger taps
          ('layout_spinner_upload_doc', 'flSpinnerContainer'): ['tvSpinnerText', 'ivArrow'],
          ('add_fund_success_bottomsheet', 'rl_redirect'): ['tv_redirect'],
          # the opened account's rows, each value with its label
          ('activity_account_open_success', 'layCustId'): ['tv_customerId'],
          ('activity_account_open_success', 'layAccountNumber'): ['tv_accountNumber'],
          ('activity_account_open_success', 'layIfscCode'): ['tv_IfscCode'],
          # the ONDC loan's rows the code hides when the lender gives no value
          ('activity_dash_board_details', 'LyprincipalAmount'): ['tvOutprincipalAmount'],
          ('activity_dash_board_details', 'LyforclosuerCharges'): ['tvforclosuerCharges'],
          ('activity_dash_board_details', 'Ly_loanstatus'): ['tvloanStatusEmi'],
          # the saved accounts' page: the saving state the code hides while the accounts are chosen, and the note's words
          ('activity_ondcbank_detail', 'llRootViewBank'): ['ivApplicationStatusLottieBank', 'tvApplicationStatusMessagebank',
                                                           'tvApplicationStatus', 'tvApplicationMessage', 'tvAdditionalInfo'],
          ('activity_ondcbank_detail', 'llNoteVieew'): ['noteBank'],
          # the marketplace's pre-approved offer (shown for an offer only)
          ('layout_loan_dashboard_msl_mvp', 'clLoanDetails'): [
              'tvAmountTitle', 'tvPreApprovedAmount', 'tvMonthlyPayable', 'tvInterestRateLabel',
              'tvInterestRate', 'tvTenureLabel', 'tvTenure'],
          # the credit line's result: pending, approved and declined each shown with its own words and button
          ('layout_loan_processing_msl', 'clPending'): ['ivProcessing', 'tvStatus', 'tvOfferedAmount', 'pie', 'tvNote', 'btnOk'],
          ('layout_loan_processing_msl', 'clSuccess'): ['ivSuccess', 'tvSuccessStatus', 'btnSelectBankAcc'],
          ('layout_loan_processing_msl', 'clFail'): ['ivFail', 'tvFailStatus', 'tvFailNote', 'btnGoBack'],
          # the bank step's new account: its fields, shown when the agent adds one
          ('activity_msl_bank_details', 'clNewBankDetails'): [
              'tvAccNoLabel', 'etAccNo', 'tvReEnterAccNoLabel', 'etReenterAccNo', 'tvIfscLabel', 'etIfsc'],
          ('activity_msl_bank_details', 'linearLayoutEPAccount'): ['rbEP', 'tvEPAccType', 'tvEPAccNo'],
          ('activity_msl_bank_details', 'linearLayoutNSDL'): ['rbCA', 'tvNSDLAccType', 'tvNSDLAccNo'],
          # its two states: no account on file (open one, or add one), and the accounts to choose or the new one's form
          ('activity_msl_bank_details', 'svOpenAcc'): ['materialTextView', 'ivDontHaveAcc', 'btnSelectAcc', 'btnSkip'],
          ('activity_msl_bank_details', 'svBankDetails'): ['linearLayoutEPAccount', 'linearLayoutNSDL', 'tvNewAddAcc', 'clNewBankDetails',
                                                           'btnAddBank', 'btnSkipBankDetails'],
          # the credit line's Aadhaar: each side's take and choose, and once taken its file with its remove
          ('activity_msl_document_upload_mvp', 'llTakeOrChooseFront'): ['clTakePicFront', 'clChoosePicFront'],
          ('activity_msl_document_upload_mvp', 'llTakeOrChooseBack'): ['clTakePicBack', 'clChoosePicBack'],
          ('activity_msl_document_upload_mvp', 'llFront'): ['tvFrontImage', 'ivCancelFrontImage'],
          ('activity_msl_document_upload_mvp', 'llBack'): ['tvBackImageName', 'ivCancelBackImage'],
          # the ONDC offers' search and filter, their waiting or no-offer state, the lender's logo
          ('activity_show_loan_offer', 'llSrchBar'): ['filterSrch_chk', 'iv_filtr'],
          ('activity_show_loan_offer', 'llRootView'): ['ivApplicationStatus', 'tvApplicationStatusMessage', 'tvApplicationStatus',
                                                       'tvApplicationMessage', 'tvAdditionalInfo'],
          ('activity_show_loan_offer', 'llLendingPartnerLogoContainer'): ['ivLendingPartnerLogo'],
          # the marketplace's tiles, each showing its title
          **{('layout_loan_dashboard_msl_mvp', 'cl' + t): ['tv%sTitle' % t] for t in ('BusinessLoan', 'CreditLine', 'PersonalLoan', 'TwoWheelerLoan')},
          ('layout_loan_dashboard_msl_mvp', 'clMainPL'): ['tvMainPersonalLoanTitle'],
          # the two-wheeler preview's fields, each in its box (whose label stays over the value the code fills in)
          ('fragment_preview_details', 'til_annual_income'): ['edtAnnualIncome'], ('fragment_preview_details', 'til_loan_amt'): ['edtLoanAmount'],
          ('fragment_preview_details', 'til_mail_Id'): ['edtEmailId'],
          # the fingerprint scan's amount, shown only for a service that moves money
          ('activity_fingerprint_scan_mvp', 'linearAmountField'): ['finger_txtamount'],
          # the wallet page's cards, each with its balance (and the spinner while it loads)
          ('fragment_main_balance', 'cardATM'): ['ivATMBal', 'atmProgress', 'tvATMBalance'],
          ('fragment_main_balance', 'cardAepsInfo'): ['ivAepsBal', 'aepsProgress', 'tvAepsBalance'],
          ('fragment_main_balance', 'cardAepsICICI'): ['ivAepsICICIBal', 'aepsProgressICICI', 'tvAepsBalanceICICI'],
          ('fragment_main_balance', 'cardFinoAepsInfo'): ['ivFinoAepsBal', 'aepsFinoProgress', 'tvAepsFinoBalance'],
          # the change request's passbook box: the chosen photo, or its prompt until one is chosen
          ('activity_change_bank_request', 'framLayoutUpload'): ['ivPanCard', 'linearUploadPlaceholder'],
          ('activity_change_bank_request', 'linearUploadPlaceholder'): ['ivPanCardPlaceholder', 'tvText'],
          # the UPI QR analysis: its totals together over the chart
          ('activity_upi_qr_history', 'layTotal'): ['tvTotalCollection', 'tvTotalPayment', 'tvAverage'],
          # the passbook receipt: the customer's name and VPA (a bill's number and biller), shown for UPI and bills only
          ('activity_transaction_detail_mvp', 'layCustName'): ['tvTrnLblCustName', 'tvTrnCustName', 'tvTrnLblVpa', 'tvTrnVpa'],
          # the help page's cards: customer care (its tap dials), transactions (its tap lists them for a complaint)
          ('fragment_help_category', 'cardContactCustomer'): ['ivCare', 'tvLblCustomerCare', 'tvLblCareNp'],
          ('fragment_help_category', 'cvHelpCat'): ['ivCategory', 'tvCategoryName'],
          # the passbook receipt: an AEPS or micro-ATM row's RRN line, in its own row beside the other kinds' RRN
          ('activity_transaction_detail_mvp', 'layTrnLblRRn'): ['tvTrnLblRRn', 'tvTrnRRN'],
          # the nominee's address to add, its address (the customer's or one added) and a minor's guardian's, each label over its value
          ('fragment_add_nominee', 'layAddNomineeAddress'): ['tvAddNomineeAddress'],
          ('fragment_add_nominee', 'layNomineeAddress'): ['txtAddress', 'tvNomineeAddress'],
          ('fragment_add_nominee', 'layGardienAddress'): ['txtGardienAddress', 'tvGardienAddress'],
          # the activation's two ways, each its choice over its fields (the code shades the chosen one's box)
          ('activity_activate_account', 'rl_bankAccount'): ['ll_bankAccountHeader', 'll_existingAccount'],
          ('activity_activate_account', 'll_bankAccountHeader'): ['rb_existingAccount', 'tv_verifyBankAccount'],
          ('activity_activate_account', 'll_existingAccount'): ['tv_bankAccount', 'etBankAccount', 'tv_IfscCode', 'rl_ifsc'],
          ('activity_activate_account', 'rl_ifsc'): ['etIfscCode', 'pb_getIfscDetails'],
          ('activity_activate_account', 'rl_upiId'): ['ll_upiIdHeader', 'll_upiId'],
          ('activity_activate_account', 'll_upiIdHeader'): ['iv_upiId', 'rb_upiId', 'tv_verifyUpiId'],
          ('activity_activate_account', 'll_upiId'): ['tv_upiId', 'etUpiId'],
          # PayU's load sheet: each row its label and value; add money's amount under its heading, the quick amounts in their row
          ('dialog_payu_total_charges', 'layAmount'): ['lAmount', 'txtCAmount'],
          ('dialog_payu_total_charges', 'layConvenienceFee'): ['txtConvenienceFee'],
          ('dialog_payu_total_charges', 'layTotalPayment'): ['lpayment', 'txtTotalPayable'],
          ('activity_add_money', 'layAmount'): ['txtSendAmount', 'txtAmount'],
          ('activity_add_money', 'linearAmountShortCut'): ['tvAmount500', 'tvAmount2000', 'tvAmount5000'],
          # the wallet history's type and date filter
          ('activity_pay_utransaction_history', 'layFilter'): ['laySp', 'layFilter11'],
          ('activity_pay_utransaction_history', 'laySp'): ['spType'], ('activity_pay_utransaction_history', 'layFilter11'): ['tvDateFilter'],
          # the credit line's gender choice, shown when the profile has none
          ('layout_basic_details_msl', 'llGender'): ['tv_gender', 'rg_gender'],
          # Arthmate v1's preview: each section's edit and values
          ('activity_arthmate_preview_details', 'personal_detail_layout'): [
              'edit_personal_details', 'nameTv', 'tvFatherSpouseName', 'tvPanNo', 'tvMobileNo', 'tvDob', 'tvGender', 'tvEmailId',
              'tvMartialStatus', 'tvQualification'],
          ('activity_arthmate_preview_details', 'residence_detail_layout'): [
              'edit_residence_details', 'tvResidenceType', 'tvResidenceAddress', 'tvStayingSince'],
          ('activity_arthmate_preview_details', 'business_detail_layout'): [
              'edit_business_details', 'tvShopName', 'tvShopOwnerName', 'tvOwnerShipType', 'tvBusinessType', 'tvShopOwnershipType',
              'tvBusinessAddress', 'tvAnnualIncome', 'tvTotalBusinessExperience'],
          ('activity_arthmate_preview_details', 'loan_detail_layout'): ['edit_loan_details', 'tvLoanAmount', 'tvTenure', 'tvLoanPurpose',
                                                                       'tvLoanId'],
          # the two-wheeler brand box: the chosen brand and its arrow in the box a finger taps
          ('fragment_get_preferred_brand', 'flSpinnerContainer'): ['tvSpinnerText', 'ivArrow'],
          # the khata book: the applied filter's note with its clear, shown once a filter is applied; the search box with its
          # close, shown once the customer count is tapped
          ('activity_khatabook', 'cl_clear_filter'): ['tv_filter_applied', 'iv_close_filter'],
          ('activity_khatabook', 'cl_search'): ['edt_search', 'iv_close_search'],
          # the plan page's promo card (hidden where no basic plan is offered; its colour tells an applied code): its heading,
          # the code's box and Apply, the check's animation, the applied code with its remove, a refusal
          ('fragment_basic_plan', 'cardViewAgentPromocode'): ['tvPromoCode', 'tvLabelHavePromoCode', 'gpViews', 'edtPromoCode',
                                                             'btnApplyPromo', 'lottieAppF', 'gpViewsOffer', 'tvPromoAppliedF',
                                                             'ivRemoveAmount', 'tvErrorF', 'ivDownArrow'],
          ('mvp_toolbar', 'rl_badge'): ['tv_badge'],  # the badge's count, hidden with it
          ('fragment_digi_gold_dashboard_mvp', 'rlNoGold'): ['tvNoGoldTitle', 'tvNoGoldDesc'],  # shown for an empty locker
          # Arthmate v2's PAN and Aadhaar photos: each side's take-or-choose row, then its file with its remove
          ('fragment_upload_pan', 'llTakeOrChooseFront'): ['clTakePicFront', 'clChoosePicFront'],
          ('fragment_upload_pan', 'llFront'): ['tvFrontImage', 'ivCancelFrontImage'],
          ('fragment_upload_aadhar', 'llTakeOrChooseFront'): ['clTakePicFront', 'clChoosePicFront'],
          ('fragment_upload_aadhar', 'llTakeOrChooseBack'): ['clTakePicBack', 'clChoosePicBack'],
          ('fragment_upload_aadhar', 'llFront'): ['tvFrontImage', 'ivCancelFrontImage'],
          ('fragment_upload_aadhar', 'llBack'): ['tvBackImageName', 'ivCancelBackImage']}
# layouts whose values have no label views of their own: each value gets a label of its words, as a receipt's do
RECEIPT_PAGES = {'fragment_arthmate_enach_mandate'}


def field_key(vid):
    k = vid.lower().replace('_', '')
    k = re.sub(r'^(textinputlayout|textinputedittext|textinput|inputlayout|inputtext|input|til|tiet|edittext|edt|et)', '', k)
    return re.sub(r'(textinputlayout|inputlayout|layout|til|edittext|edt|et)$', '', k)


def structure(layouts, hand_layouts):
    """Nests what the code reads nested: RadioButtons in the layout's one RadioGroup, the EditText a
    TextInputLayout's code reads as its editText, a Group's members, the receipt views inside the
    container the code captures; adds the views the code looks up by id to the layout it inflates.
    Gives back what hand-kept layouts lack (they are mended by hand)."""
    srcs = [strip_comments(read(p)) for p in sources() if not is_given_r(p) and '/databinding/' not in p]
    code = '\n'.join(srcs)
    by_binding = {os.path.basename(l.binding)[:-5]: l for l in layouts.values() if l.binding}
    uses = collections.defaultdict(list)  # layout -> the files that use it
    for s in srcs:
        for n in set(re.findall(r'R\.layout\.(\w+)', s)) | {by_binding[b].name for b in re.findall(r'\b(\w+Binding)\b', s) if b in by_binding}:
            uses[n].append(s)
    includers = collections.defaultdict(set)  # layout -> the layouts that include it
    for l in layouts.values():
        for c in l.children:
            if c[3] in by_binding:
                includers[by_binding[c[3]].name].add(l.name)
    for lay in layouts.values():
        rgs = [c for c in lay.children if c[0] and c[1].endswith('RadioGroup')]
        if len(rgs) == 1:
            for c in lay.children:
                if c[1].endswith('RadioButton') and c[2] is None:
                    c[2] = rgs[0][0]
        # a pull to refresh refreshes the one list beside it: an empty SwipeRefreshLayout holds it
        srl = [c for c in lay.children if c[0] and c[1].endswith('SwipeRefreshLayout') and c[3] is None]
        lists = [c for c in lay.children if c[0] and c[3] is None and c[1].rsplit('.', 1)[-1].endswith(LISTS)]
        if len(srl) == 1 and len(lists) == 1 and lists[0][2] == srl[0][2] and not any(k[2] == srl[0][0] for k in lay.children):
            lists[0][2] = srl[0][0]
        # not one the code of this layout's screens hides without reading its editText (an error box it shows with its
        # error: typing a valid value would hide the field typed in)
        own = '\n'.join(s for n in sorted({lay.name} | includers[lay.name]) for s in uses.get(n, ()))
        reads = lambda c, text: re.search(r'\b%s\s*(?:!!|\?)?\.(?:editText|getEditText\(\))' % camel(c[0]), text)
        # or one whose refusal (error) this screen sets and that it never hides: its field stands in it, the refusal under it
        errs = lambda c: re.search(r'\b%s\s*(?:!!|\?)?\.(?:error\s*=|setError\()' % camel(c[0]), own)
        tils = [c for c in lay.children if c[0] and c[1].endswith('TextInputLayout') and reads(c, code) and (
                c[0] not in WCTX['hid'].get(lay.name, ()) or reads(c, own))]
        refusing = [c for c in lay.children if c[0] and c[1].endswith('TextInputLayout') and c not in tils and errs(c) and
                    c[0] not in WCTX['hid'].get(lay.name, ())]
        for c in lay.children:
            c[2] = next((b for (n, b), f in FIELD_BOXES.items() if (n, f) == (lay.name, c[0])), c[2])
            c[2] = next((b for (n, b), f in INSIDE.items() if n == lay.name and c[0] in f), c[2])
        for t in tils:
            if any(c[2] == t[0] for c in lay.children):
                continue
            free = [c for c in lay.children if c[0] and c[2] is None and c[1].endswith(('EditText', 'AutoCompleteTextView'))]
            pick = [c for c in free if field_key(c[0]) == field_key(t[0])]
            if not pick and len(tils) == 1:
                pick = [c for c in free if c[1].endswith('TextInputEditText')]
            if len(pick) == 1:
                pick[0][2] = t[0]
            elif reads(t, own):  # a field of its own only where this screen reads it (another screen's box of the same id)
                lay.children.append([None, 'com.google.android.material.textfield.TextInputEditText', t[0], None, None])
        for t in refusing:  # the field its id names
            pick = [c for c in lay.children if c[0] and c[2] is None and c[1].endswith(('EditText', 'AutoCompleteTextView')) and
                    field_key(c[0]) == field_key(t[0])]
            if len(pick) == 1 and not any(c[2] == t[0] for c in lay.children):
                pick[0][2] = t[0]
        for (n, gid), members in GROUP_MEMBERS.items():
            if n == lay.name:
                EXTRA_ATTRS[(n, gid)] = ['app:constraint_referenced_ids="%s"' % ','.join(members)] + (
                    ['android:visibility="%s"' % GROUP_FIRST[(n, gid)]] if (n, gid) in GROUP_FIRST else [])

    def ids_of(lay, seen=()):  # with the root's id where the binding names the root as a view (linearMenu = rootView)
        out = {c[0] for c in lay.children if c[0]} | {i for i in (lay.root_id, getattr(lay, 'root_var', None)) if i}
        for c in lay.children:
            sub = by_binding.get(c[3]) if c[3] else None
            if sub and sub.name not in seen:
                out |= ids_of(sub, seen + (lay.name,))
        return out
    missing = []
    for s in srcs:
        fields = {f for pat in CAPTURED for f in re.findall(pat, s)}
        used = [by_binding[b] for b in set(re.findall(r'\b(\w+Binding)\b', s)) if b in by_binding]
        for lay in used:
            for c in lay.children:
                if c[0] and camel(c[0]) in fields and is_group(c[1]) and 'android:background="#FFFFFF"' not in EXTRA_ATTRS.get((lay.name, c[0]), ()):
                    # drawn to a bitmap (a JPEG for a complaint or a share): white, not transparent (which a JPEG makes black)
                    EXTRA_ATTRS.setdefault((lay.name, c[0]), []).append('android:background="#FFFFFF"')
                if c[0] and camel(c[0]) in fields and c[2] is None and is_group(c[1]) and \
                        not any(k[2] == c[0] for k in lay.children):
                    for k in lay.children:
                        if k is not c and k[2] is None and not k[1].endswith(('.Group', '.Guideline', '.Barrier')):
                            k[2] = c[0]
        refs = sorted([(m.start(), m.group(1)) for m in re.finditer(r'R\.layout\.(\w+)', s) if m.group(1) in layouts] +
                      [(m.start(), by_binding[m.group(1)].name) for m in re.finditer(r'\b(\w+Binding)\.(?:inflate|bind)\b', s)
                       if m.group(1) in by_binding])
        if not refs:
            continue
        imp = imports_of(s)
        for pat in FIND_VIEW:
            for m in re.finditer(pat, s):
                t, vid, t2 = m.groups()
                if re.search(r'(?:\bactivity|requireActivity\(\))\s*(?:as\??\s*\w+\s*\)\s*)?(?:!!|\?)?\.\s*$', s[max(0, m.start() - 80):m.start()]):
                    continue  # the activity's view, not this file's layout
                if any(vid in ids_of(layouts[n]) for _, n in refs):
                    continue
                n = ([n for pos, n in refs if pos < m.start()] or [refs[0][1]])[-1]
                t = t2 or t
                if not t or t == 'View':
                    low = vid.lower()
                    cls = next((c for pre, c in TYPE_BY_PREFIX if low.startswith(pre)), 'android.view.View')
                else:
                    cls = fq(t, imp)
                if 'layout/%s.xml' % n in hand_layouts:
                    if ('/%s"' % vid).encode() not in hand_layouts['layout/%s.xml' % n]:
                        missing.append('%s: %s' % (n, vid))
                elif is_group(layouts[n].root):
                    layouts[n].children.append([vid, cls, None, None, None])
                elif not layouts[n].root_id:
                    layouts[n].root_id = vid  # a single-view layout: its root is the view looked up
    return missing


# ---------------------------------------------------------------- pages laid over pages, receipt values, a screen's own scroll view
PAGE_BACKGROUND = ['android:background="?android:attr/colorBackground"', 'android:clickable="true"', 'android:focusable="true"']
STACKED = set()  # layouts of the fragments the code adds (FragmentTransaction.add) into a container: they lie over what is there
BANNER = ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"', 'android:adjustViewBounds="true"',
          'android:minHeight="120dp"']

# words no rule reads from the NSDL branch screen's ids: its title, and its raised request's note (a string of the app's
# that no code reads)
WORDS.update({('activity_nsdl_form_info', 'tvToolbarTitle'): '@string/NSDL_bank_branch',
              ('activity_nsdl_form_info', 'tvApplylbl'): 'Apply for an NSDL bank branch',
              ('activity_nsdl_form_info', 'tvProcessStatusDesc'): '@string/your_request_for_nsdl_branch_has_been_under_progress'})

# the current account's and its shared sheets' words, which no code sets: each page's own words where a person reads them,
# nothing where the code fills a view (or the page needs none); each part in the container the code shows or hides
_CA_TEXT = {('ca_journey_dialog', 'tvTutorialTitle'): 'Open a current account',  # the explainer before the first opening
            ('ca_journey_dialog', 'tvAccOpening'): 'Paperless account opening with your PAN, Aadhaar and a selfie',
            ('ca_journey_dialog', 'tvZeroBalAcc'): '\u2022 Zero balance account',
            ('ca_journey_dialog', 'tvVirtualDebitCard'): '\u2022 Virtual debit card',
            # the terms' three ticks, each of which the code asks for before the SIM check
            ('nsdl_activity_terms_conditions', 'cb_pep'): 'I am not a politically exposed person (PEP)',
            ('nsdl_activity_terms_conditions', 'cb_facility'): 'I accept the terms and conditions of the current account above',
            ('nsdl_activity_terms_conditions', 'cb_ep'): 'I allow EasyPay to share my details with NSDL Payments Bank to open the account',
            # the SIM sheet: the phone's SIMs, the number the bank's SMS goes from; with no SIM, what to do and Exit
            ('fragment_select_sim', 'tvInstruction'): 'Choose the SIM in this phone that holds it',
            ('fragment_select_sim', 'tvSim1'): 'SIM 1', ('fragment_select_sim', 'tvSim2'): 'SIM 2',
            ('fragment_select_sim', 'tvNumberInstruction'): 'An SMS is sent from this SIM to the bank to verify the number',
            ('fragment_select_sim', 'tvNoSimError'): 'No SIM card found',
            ('fragment_select_sim', 'tvNoSimInstruction'): 'Insert the SIM of the mobile number to link, or turn airplane mode on and off, then try again',
            # the NSDL SDK's set-MPIN page: the MPIN, then the same again
            ('set_mpin_activity', 'tvTitle'): 'Set MPIN',
            ('set_mpin_activity', 'tvDetails'): 'Set a 6-digit MPIN for the current account: you enter it to log in and to confirm transfers',
            ('set_mpin_activity', 'confirm'): 'Confirm MPIN', ('set_mpin_activity', 'set_authmpin_button'): 'Set MPIN',
            # add funds by UPI: the payer's UPI ID that the collect request goes to
            ('upi_payments_bottomsheet', 'tv_upiPayments'): 'Add funds by UPI',
            ('upi_payments_bottomsheet', 'tv_linkAccount'): 'Enter the UPI ID of the bank account the funds come from',
            ('upi_payments_bottomsheet', 'tvNumberInstruction'): 'A payment request is sent to this UPI ID: approve it in your UPI app',
            # the dashboard's section headings and the transactions chart's totals
            ('activity_current_account_dashboard', 'tv_debitDetailsHeader'): 'Debit card',
            ('activity_current_account_dashboard', 'tv_loanStatusHeader'): 'Loan status',
            ('activity_current_account_dashboard', 'tv_offersHeader'): 'Offers',
            ('activity_current_account_dashboard', 'txtRecieved'): 'Received', ('activity_current_account_dashboard', 'txtSpent'): 'Spent',
            ('activity_current_account_dashboard', 'tv_transactionsViewAll'): 'View all transactions',  # opens the statement
            ('activity_current_account_dashboard', 'txtNoData'): 'No recent transactions',  # shown for an empty list
            # the OTP sheet's heading where no code sets one (the Aadhaar pages set aadharTitle above it), and the e-mandate's
            # declaration, which SetupEnachActivity asks to be ticked (its row, rlTnC, shown there only)
            ('enter_otp', 'tvEnterOTP'): 'Enter OTP',
            ('enter_otp', 'checkBoxDeclaration'): 'I authorise the lender to debit the loan EMIs from my bank account by e-NACH',
            # the Aadhaar steps page (before the Aadhaar SDK reads the file): its heading and note
            ('fragment_account_opening_steps', 'tv_header'): 'Download the Aadhaar offline e-KYC file',
            ('fragment_account_opening_steps', 'tv_instruction'): 'Keep the share code: the file is read only with it',
            # the activation's two ways
            ('activity_activate_account', 'tv_verifyBankAccount'): 'Verify with the account number and IFSC of a bank account',
            ('activity_activate_account', 'tv_verifyUpiId'): 'Verify with the UPI ID of a bank account',
            # the transfer page with no beneficiary yet: what it lacks, then Add (its instruction set by the code)
            ('activity_transfer_money', 'tv_noBene'): 'No beneficiaries added yet',
            ('activity_transfer_money', 'tv_addBeneWhileNotPresent'): '@string/add_beneficiary'}
for _k, _w in _CA_TEXT.items():
    EXTRA_ATTRS.setdefault(_k, []).append(word_attr('text', _w))
for _n, _vs in (('fragment_select_sim', ('tvHeader', 'tvDetails', 'tvDetails2', 'tvMaskedNumber1', 'tvMaskedNumber2')),
                ('activity_current_account_dashboard', ('txtRecievedAmount', 'txtSpentAmount')),
                ('raw_mvp_statement', ('tvCategory',)), ('enter_otp', ('aadharTitle', 'tvErrorMsg'))):
    for _v in _vs:  # filled by the code (on some of the pages that share the layout), nothing until it is
        EXTRA_ATTRS.setdefault((_n, _v), []).append('android:hint=""')
for _n, _vs in (('ca_journey_dialog', ('tvDot1', 'tvDot2')),  # the bullets stand in their lines
                ('fragment_select_sim', ('ll_pepConsent',)),  # a tick no code reads (the terms' PEP tick is the one read)
                # no code shows the first; the second's tap only logs an event
                ('activity_current_account_dashboard', ('txtNoBarData', 'tv_debitDetailsViewAll')),
                ('enter_otp', ('linearSeven', 'tvIAgreeTo', 'tvErrorMsg')),  # six digits; shown with an error only
                # the other-bank payee form's image and spinners that no code fills, shows or hides
                ('activity_beneficiary_other_bank_details', ('iv_getIfscDetails', 'pb_getAcctDetails', 'pb_getDetails'))):
    for _v in _vs:
        EXTRA_ATTRS.setdefault((_n, _v), []).append('android:visibility="gone"')
EXTRA_ATTRS[('set_mpin_activity', 'otp_view')] = EXTRA_ATTRS[('set_mpin_activity', 'repeat_otp')] = ['android:hint=""']
VALUE_LABELS[('set_mpin_activity', 'otp_view')] = 'Enter MPIN'
# the payment page: the payer's balance under the amount, the payee's account in the details its arrow opens
VALUE_LABELS.update({('activity_payment_transfer', 'tvBalance'): 'Available balance',
                     ('activity_payment_transfer', 'tv_accNumber'): '@string/Account_number',
                     ('activity_payment_transfer', 'tv_bankName'): 'Bank', ('activity_payment_transfer', 'tv_ifscCode'): 'IFSC code'})
EXTRA_ATTRS[('activity_payment_transfer', 'iv_showDetails')] = ['android:src="@drawable/ic_baseline_expand_more_24"']  # closed, as its tap swaps
STRING_VALUES.update({'aadhar_otp_message': 'Enter the OTP sent to the mobile number linked with the Aadhaar',
                      # the SIM sheet's heading, as the code sets it for a number it found or one to type
                      'select_the_mobile': 'Select the mobile number to link with the current account',
                      'enter_the_mobile': 'Enter the mobile number to link with the current account',
                      'add_beneficiary_start_sending_money': 'Add a beneficiary to start sending money'})
INSIDE.update({('nsdl_activity_terms_conditions', 'll_consent'): ['cb_pep', 'cb_facility', 'cb_ep'],
               ('fragment_select_sim', 'cl_simDetails'): ['tvHeader', 'tvInstruction', 'cvSim1', 'cvSim2'],
               ('fragment_select_sim', 'cvSim1'): ['iv_carrierImage1', 'tvSim1', 'tvDetails', 'tvMaskedNumber1'],
               ('fragment_select_sim', 'cvSim2'): ['iv_carrierImage2', 'tvSim2', 'tvDetails2', 'tvMaskedNumber2'],
               ('fragment_select_sim', 'llGetNumber'): ['etMobileNumber', 'tvNumberInstruction'],
               ('fragment_select_sim', 'cl_noSimDetails'): ['iv_status', 'tvNoSimError', 'tvNoSimInstruction', 'btn_exit'],
               ('fragment_select_sim', 'll_pepConsent'): ['checkboxPep'],
               ('activity_current_account_dashboard', 'rl_debitDetailsHeader'): ['tv_debitDetailsHeader', 'tv_debitDetailsViewAll'],
               ('activity_current_account_dashboard', 'rl_debitDetails'): ['rl_debitDetailsHeader', 'viewPagerDebitCard', 'tvTapToSeeDetails'],
               ('activity_current_account_dashboard', 'rl_loanStatus'): ['tv_loanStatusHeader', 'loanStatus_viewpager', 'tabs_layoutLoan'],
               ('activity_current_account_dashboard', 'rl_offersHeader'): ['tv_offersHeader'],
               ('activity_current_account_dashboard', 'rl_Offers'): ['rl_offersHeader', 'rv_offers'],
               ('activity_current_account_dashboard', 'layTransactionLegend'): ['txtRecieved', 'txtRecievedAmount', 'txtSpent', 'txtSpentAmount'],
               ('enter_otp', 'rlTnC'): ['checkBoxDeclaration', 'tvIAgreeTo'],
               ('activity_payment_transfer', 'll_acctDetails'): ['tv_accNumber', 'tv_bankName', 'tv_ifscCode'],
               ('activity_payment_transfer', 'llModes'): ['tvImps', 'tvNeft']})
FOLLOW.update({('ca_journey_dialog', 'ivTut'): ['tvTutorialTitle', 'tvAccOpening', 'tvZeroBalAcc', 'tvVirtualDebitCard'],
               ('nsdl_activity_terms_conditions', 'webView'): ['ll_consent'],  # the ticks under the terms they accept
               ('fragment_select_sim', 'ivCloseDialog'): ['cl_simDetails', 'llGetNumber', 'cl_noSimDetails'],
               ('fragment_select_sim', 'tvHeader'): ['tvInstruction'], ('fragment_select_sim', 'tvNoSimInstruction'): ['btn_exit'],
               **{('fragment_select_sim', 'iv_carrierImage%d' % k): ['tvSim%d' % k, 'tvDetails' + ('2' if k == 2 else ''),
                                                                     'tvMaskedNumber%d' % k] for k in (1, 2)},
               ('set_mpin_activity', 'tvTitle'): ['tvDetails', 'otp_view', 'confirm', 'repeat_otp', 'set_authmpin_button'],
               ('upi_payments_bottomsheet', 'ivCloseDialog'): ['tv_upiPayments', 'tv_linkAccount', 'etUpiId', 'rl_upiIds',
                                                               'tvNumberInstruction'],
               # the account's card, its services, the transactions' chart with its totals, then the recent ones
               ('activity_current_account_dashboard', 'account_details_viewpager'): [
                   'rv_services', 'spinnerFilter', 'barChart', 'layTransactionLegend', 'tv_transactionsViewAll', 'rvTransactions',
                   'txtNoData'],
               ('activity_current_account_dashboard', 'tv_loanStatusHeader'): ['loanStatus_viewpager', 'tabs_layoutLoan'],
               ('activity_current_account_dashboard', 'viewPagerDebitCard'): ['tvTapToSeeDetails'],
               ('enter_otp', 'tvTimeLeft'): ['rlTnC'],
               # the verification sheet: its state's picture, heading and message, then the button that acts on it
               ('mobile_number_verification_bottomsheet', 'lottieApp'): ['tvMNRegistration', 'tvMNInstruction', 'pb_getDetails',
                                                                         'rl_redirect', 'btn_retry'],
               # the payment page: the payee (its details under its arrow), the amount and balance, the mode, the remark
               ('activity_payment_transfer', 'cv_beneDetails'): ['tvTransferTo', 'tvInitials', 'tv_name', 'tv_number', 'iv_showDetails',
                                                                  'll_acctDetails', 'tvAmount', 'edtAmt', 'tvBalance', 'tvMode',
                                                                  'llModes', 'tvRemark', 'edtRemark'],
               ('activity_payment_transfer', 'tv_accNumber'): ['tv_bankName', 'tv_ifscCode'],
               ('activity_transfer_money', 'iv_noDetails'): ['tv_noBene', 'tv_noBeneInstruction', 'tv_addBeneWhileNotPresent']})

# the AEPS receipt's notice box (an include): no code fills or shows it, so it would only ever show its placeholder words
EXTRA_ATTRS.setdefault(('activity_aeps_transaction_status_activty_mvp', 'layoutMessage'), []).append('android:visibility="gone"')
# a permission's row: its icon, name and use (the sheet's own tick, Allow and policy are the sheet's, not each row's)
for _v in ('permissionsContainer', 'checkBoxDeclaration', 'btnAllow', 'tvPrivacyPolicy'):
    EXTRA_ATTRS.setdefault(('item_permission', _v), []).append('android:visibility="gone"')


SEE_THROUGH = set()  # layouts a file sets as a dialog's content on a transparent window: the page behind would show through


def see_through_dialogs():
    for p in sources():
        if is_given_r(p) or '/databinding/' in p:
            continue
        s = strip_comments(read(p))
        if re.search(r'setBackgroundDrawable(?:Resource)?\(\s*(?:android\.R\.color\.transparent|ColorDrawable\(\s*(?:android\.graphics\.)?Color\.TRANSPARENT\s*\))', s):
            SEE_THROUGH.update(re.findall(r'setContentView\(\s*R\.layout\.(\w+)', s))


def stacked_pages():
    """The fragments a file adds with add(container, fragment): the one it names there, or, where it adds a variable,
    each fragment the file creates; a page added over another must hide it and take its taps."""
    files = {os.path.basename(p).rsplit('.', 1)[0]: p for p in sources() if not is_given_r(p) and '/databinding/' not in p}
    added = set()
    for p in files.values():
        s = strip_comments(read(p))
        for m in re.finditer(r'\badd\s*\(\s*(?:R\.id\.\w+|\w*(?:[cC]ontainer|Id)\w*)\s*,\s*([\w.]+)\s*(\()?', s):
            name = m.group(1).split('.')[0]
            if m.group(2) or name[:1].isupper():
                added.add(name)
            else:
                added |= set(re.findall(r'\b([A-Z]\w*Fragment)\s*(?:\(|\.newInstance\s*\()', s))
    for cls in sorted(added):
        s = strip_comments(read(files[cls])) if cls in files else ''
        if not s or re.search(r'\b(DialogFragment|BottomSheetDialogFragment)\b', s):
            continue
        m = re.search(r'\b(\w+)Binding\s*\.\s*inflate\s*\(\s*(?:inflater|layoutInflater)', s)
        if m:
            STACKED.add(snake(m.group(1)))
            continue
        m = re.search(r'inflate\s*\((?:\s*\w+\s*,)?\s*R\.layout\.(\w+)', s)
        if m:
            STACKED.add(m.group(1))


def view_rules(c, ex, given, labelled, free, receipt):
    """A banner or poster the code loads spans the screen's width; a receipt's value shows its value or nothing
    (its label names it), not its words as a hint."""
    vid, simple = c[0] or '', c[1].rsplit('.', 1)[-1]
    if simple.endswith(IMAGES) and re.search(r'(banner|poster)', vid, re.I) and not re.search(r'(close|icon|logo)', vid, re.I) \
            and not any(a.startswith('android:layout_width=') for a in given):
        ex = [a for a in ex if not a.startswith(('android:layout_width=', 'android:layout_height='))] + BANNER
    if receipt and simple.endswith('TextView') and not simple.endswith(FIELDS) and re.match(r'(tv|txt)[A-Z_]', vid) and \
            not re.search(r'(lbl|label|title|btn|problem)', vid, re.I) and vid not in WCTX['clicked'] and (
            label_base(vid) in labelled or free and not re.search(r'(status|line)', vid, re.I) and
            not any('visibility' in a for a in ex)):  # labelled here, or by the label render() puts before it
        ex = [a for a in ex if not a.startswith(('android:hint=', 'android:text=')) or a in given]
    return ex


def receipt_rows(layouts):
    """On a receipt (a layout that labels its values), the label and value of a row stand in the row container the
    code shows or hides for it (layAccNo holds tvTrnLblAccNumber and tvTrnAccNumber), so hiding the row hides them."""
    def base(vid):
        b = label_base(vid)
        return re.sub(r'aadhaar', 'aadhar', re.sub(r'no$', 'number', b))
    for lay in layouts.values():
        if len({label_base(c[0]) for c in lay.children if c[0] and re.search(r'(lbl|label)', c[0], re.I)}) < 2:
            continue
        toggled = WCTX['shown'].get(lay.name, set()) | WCTX['hid'].get(lay.name, set())
        parents = {c[2] for c in lay.children}
        rows = [c for c in lay.children if c[0] in toggled and c[0] not in parents and c[3] is None and
                re.match(r'(lay|ll|linear|row|layout)[A-Z]', c[0]) and c[1].rsplit('.', 1)[-1] in ('LinearLayout', 'LinearLayoutCompat')
                and len(base(c[0])) >= 3]
        into = {}
        for c in lay.children:
            if not (c[0] and c[1].endswith(('TextView', 'EditText', 'TextInputLayout')) and c[3] is None and
                    re.match(r'(tv|txt|et|edt|til)[A-Z_]', c[0])):
                continue
            b = base(c[0])
            fits = [r for r in rows if r[2] == c[2] and (b == base(r[0]) or b.endswith(base(r[0])) or b.startswith(base(r[0])))]
            if fits:
                into[c[0]] = max(fits, key=lambda r: (b == base(r[0]), len(base(r[0])), r[0]))[0]
        full = {r for v, r in into.items() if not re.search(r'(lbl|label|title)', v, re.I)}  # a row its value stands in
        for c in lay.children:
            if into.get(c[0]) in full:
                c[2] = into[c[0]]


def own_scroll(fill, mid, kids, layout):
    """A screen's own scroll view that the code names but that holds nothing holds the screen's content (the views
    between the toolbar and the action button), as the scroll view the generator adds would; not one the code shows or
    hides (an error panel, or content shown once loaded)."""
    users = {layout} | INCLUDED_BY.get(layout, set())
    toggled = set().union(*(WCTX['shown'].get(n, set()) | WCTX['hid'].get(n, set()) for n in users))
    if fill and fill[0][1] in SCROLLERS and fill[0][1] != 'android.widget.HorizontalScrollView' and not kids.get(fill[0][0]) \
            and fill[0][0] not in toggled:
        t = tag_of(fill[0][1])
        return ('%s %s' % (t, id_attr(fill[0][0])), t), [], [c for c in mid if c is not fill[0]]
    return ('androidx.core.widget.NestedScrollView', 'androidx.core.widget.NestedScrollView'), fill, mid


# ---------------------------------------------------------------- forms a person fills
# A fragment host fills its screen; a banner pager among a screen's many views scrolls with them; a field's label
# stands before it; the screen's header first; a quick choice shows what its tap writes; a background the code
# gives white text is dark.
_FORMS = {}
# labels whose ids a rule cannot match to their field: (layout, label id) -> field id
FIELD_LABELS = {('fragment_personal_details2', 'TvGedner'): ('rgPersonalDetails', '@string/Gender'),
                ('activity_registration', 'tvfull_name'): ('edtName', '@string/full_name'),
                ('activity_registration', 'tvemail_address'): ('edtEmail', '@string/email_address'),
                ('activity_registration', 'tvdob1'): ('et_dob', '@string/dob1'),
                ('activity_registration', 'tvMobileNo'): ('edtRegMobile', '@string/mobile__number'),
                ('activity_registration', 'tvstoretypeInfo'): ('spStoreType', '@string/store_type'),
                ('activity_dmtsender_login', 'm_number_title'): ('edtmobile', "Sender's mobile number"),
                # Arthmate v1's address step (the code words these labels)
                ('fragment_personal_details_address', 'shop_owner_title'): ('input_shop_owner_name', '@string/shop_owner_name'),
                ('fragment_personal_details_address', 'tvCityTitle'): ('spinner_city', '@string/city'),
                ('fragment_personal_details_address', 'typeadress'): ('spinner_address_type', '@string/type_of_address')}
FIELD_TYPES = FIELDS + ('EditText', 'Spinner', 'RadioGroup')


def _forms_code():
    if 'code' not in _FORMS:
        _FORMS['code'] = {p: strip_comments(read(p)) for p in sources() if not is_given_r(p) and '/databinding/' not in p}
        _FORMS['words'] = set(re.findall(r'\w+', '\n'.join(_FORMS['code'].values())))
    return _FORMS['code']


def fragment_hosts():
    """layout -> ids a file using it puts fragments into: add/replace(R.id.x or binding.x.id, ...) or a
    show/load...Fragment(..., R.id.x)."""
    if 'hosts' not in _FORMS:
        hosts = collections.defaultdict(set)
        for s in _forms_code().values():
            found = set(re.findall(r'\b(?:replace|add)\(\s*R\.id\.(\w+)\s*,', s))
            found |= set(re.findall(r'\b(?:replace|add)\(\s*\w+\s*(?:!!|\?)?\.(\w+)\.id\s*,', s))
            for m in re.finditer(r'\b(?:show|load|replace|add|open|change|set)\w*Fragment\s*\(((?:[^()]|\([^()]*\))*)\)', s):
                found |= set(re.findall(r'R\.id\.(\w+)', m.group(1)))
            for n in set(re.findall(r'R\.layout\.(\w+)', s)) | {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\b', s)}:
                hosts[n] |= found
        _FORMS['hosts'] = hosts
    return _FORMS['hosts']


# views a rule would take to fill their screen that scroll with the rest instead (a web view above the screen's button;
# an empty scroll view the code shows and hides, which would push the controls out of the window): (layout, id) -> height
NO_FILL = {('activity_arthmate_agreement', 'webView'): '320dp', ('activity_arthmate_preview_details', 'scroll_view'): None,
           ('activity_msl_bank_details', 'svBankDetails'): None, ('activity_msl_bank_details', 'svOpenAcc'): None,
           # the current account's card on its dashboard, whose page scrolls (nsv_parent)
           ('activity_current_account_dashboard', 'account_details_viewpager'): None,
           # the marketplace's offer cards: as tall as a lender's page (its figures and the credit line's pie)
           ('layout_loan_dashboard_msl_mvp', 'viewPagerLoan'): '320dp',
           # the micro-ATM screen's empty ViewPager2, which no code fills: its tabs' pager fills the screen instead
           ('activity_micro_atm_mvp', 'viewPager'): None}


def screen_fill(lay, mid, extras):
    """The view that fills a screen: a pager, web view or fragment host; a banner pager (its dots beside it, no
    tabs, many views around it) is not one: it takes a fixed height and scrolls with the rest; nor is one of several
    pagers shown together (cards, each as tall as its page)."""
    tabs = any(c[1].endswith('TabLayout') for c in lay.children)
    dots = any(c[0] and re.search(r'(dots|indicator)', c[0], re.I) for c in lay.children)
    users = {lay.name} | INCLUDED_BY.get(lay.name, set())
    pagers = [c for c in mid if c[0] and c[3] is None and c[1].endswith(('Pager', 'PagerView', 'ViewPager2')) and
              not any(c[0] in WCTX['shown'].get(n, ()) for n in users)]  # shown together from the start
    out = []
    for c in mid:
        if not c[0] or c[3] is not None:
            continue
        simple = c[1].rsplit('.', 1)[-1]
        if (lay.name, c[0]) in NO_FILL:
            extras.setdefault(c[0], []).extend(['android:layout_height="%s"' % NO_FILL[(lay.name, c[0])]] if NO_FILL[(lay.name, c[0])] else [])
            continue
        if simple.endswith(('Pager', 'PagerView', 'ViewPager2')) and not tabs and len(mid) > 8 and (
                dots or re.search(r'(banner|slider|gif)', c[0], re.I)):
            extras.setdefault(c[0], []).append('android:layout_height="200dp"')
            continue
        if len(pagers) > 1 and c in pagers:
            continue  # a card among the rest, as tall as its page
        if simple.endswith('SwipeRefreshLayout') and not any(k[2] == c[0] for k in lay.children):
            # an empty refresh layout fills nothing: the rest scrolls; wrapping nothing it takes no room (its
            # onMeasure takes all the room a wrap_content height allows, leaving none to the list after it)
            extras.setdefault(c[0], []).append('android:layout_height="0dp"')
            continue
        if simple.endswith(FILLERS) or c[0] in fragment_hosts().get(lay.name, ()):
            out.append(c)
    return sorted(out, key=lambda c: not c[1].rsplit('.', 1)[-1].endswith(FILLERS))[:1]  # a filler type first


def quick_choices():
    """layout -> {view id: string}: a view whose tap writes a string resource into a field shows that string."""
    if 'quick' not in _FORMS:
        quick = collections.defaultdict(dict)
        for s in _forms_code().values():
            used = set(re.findall(r'R\.layout\.(\w+)', s)) | {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\b', s)}
            found = {}
            for m in re.finditer(r'\b(\w+)\s*(?:!!|\?)?\.\s*(?:setOnClickListener|setSafeOnClickListener)\s*\{', s):
                body = s[m.end():m.end() + 600]
                w = re.search(r'\.\s*setText\s*\(\s*(?:getString\s*\(\s*)?R\.string\.(\w+)', body.split('setOnClickListener')[0])
                if w:
                    found.setdefault(m.group(1), w.group(1))
            for m in re.finditer(r'R\.id\.(\w+)\s*(?:->\s*\{?|\)\s*\{)\s*[^\n]*?\.\s*setText\s*\(\s*(?:getString\s*\(\s*)?R\.string\.(\w+)', s):
                found.setdefault(m.group(1), m.group(2))
            for n in used:
                for k, v in found.items():
                    quick[n].setdefault(k, v)
        _FORMS['quick'] = quick
    return _FORMS['quick']


def forms_order(lay, kids, extras):
    """Labels before their fields, the screen's header first, quick choices' words, a lone fragment host's height."""
    _forms_code()
    context = set(re.findall(r'[a-z]+', lay.name.lower()))
    labelled = {label_base(c[0]) for c in lay.children if c[0] and re.search(r'(lbl|label)', c[0], re.I)}
    for p, items in kids.items():
        fields = [c for c in items if c[0] and c[1].rsplit('.', 1)[-1].endswith(FIELD_TYPES)]
        placed = []
        for f in fields:
            for l in [c for c in items if c[0] and c[1].endswith('TextView') and not c[1].endswith(FIELD_TYPES) and
                      not any(c is x for x in placed) and
                      c[0] not in WCTX['clicked'] and (FIELD_LABELS.get((lay.name, c[0]), ('',))[0] == f[0] or
                                                       label_base(c[0]) and label_base(c[0]) == label_base(f[0]))]:
                items.remove(l)
                items.insert(items.index(f), l)
                placed.append(l)
                if l[0] not in _FORMS['words'] and camel(l[0]) not in _FORMS['words'] and not extras.get(l[0]) and \
                        len(labelled) < 2:  # a label the code never sets (receipts get their labels from render)
                    w = FIELD_LABELS.get((lay.name, l[0]), ('', id_words(l[0], lay.name)))[1]
                    extras[l[0]] = [word_attr('text', re.sub(r'(?<=\w) (title|label)$', '', w))]
        for h in [c for c in items if c[0] and c[1].endswith('TextView')]:
            toks = [t for t in id_tokens(h[0]) if t not in WORD_PREFIXES or t in ('header', 'title')]
            if len(toks) > 1 and toks[0] in ('header', 'heading', 'title') and set(toks[1:]) <= context:
                items.remove(h)
                items.insert(len([c for c in items if order_key(c) == 0]), h)
                if h[0] not in _FORMS['words'] and camel(h[0]) not in _FORMS['words'] and not extras.get(h[0]):
                    w = WCTX['strings'].get(''.join(toks[1:]))  # a header the code never sets names the screen
                    extras[h[0]] = [word_attr('text', '@string/' + w if w else ' '.join(toks[1:]).capitalize())]
    texts = {c[0] for c in lay.children if c[0] and c[1].rsplit('.', 1)[-1].endswith(('TextView',) + TEXT_CONTROLS)}
    named = lambda v: v in _FORMS['words'] or camel(v) in _FORMS['words']
    ids = {c[0] for c in lay.children if c[0]}
    for c in lay.children:  # a numbered copy of a field the code uses (aepssearch_edtaadhar1), never named itself: hidden
        m = re.match(r'(.+?)\d+$', c[0] or '')
        if m and m.group(1) in ids and named(m.group(1)) and not named(c[0]) and \
                c[1].rsplit('.', 1)[-1].endswith(FIELDS + ('EditText',)) and \
                not any(a.startswith('android:visibility=') for a in extras.get(c[0], ())):
            extras.setdefault(c[0], []).append('android:visibility="gone"')
    for p, items in kids.items():  # an image the code never names is the art of a tile or a card: after the content
        art = [c for c in items if c[0] and c[3] is None and c[1].rsplit('.', 1)[-1].endswith(IMAGES) and
               c[0] not in WCTX['clicked'] and c[0] not in _FORMS['words'] and camel(c[0]) not in _FORMS['words']]
        if len(art) > 2:
            kids[p] = [c for c in items if not any(c is a for a in art)] + art
    for vid, s in quick_choices().get(lay.name, {}).items():
        if vid in texts and not any(a.startswith(('android:text=', 'android:hint=')) for a in extras.get(vid, ())):
            extras.setdefault(vid, []).append('android:text="@string/%s"' % s)
    top = kids.get(None, [])
    if len(top) == 1 and top[0][0] in fragment_hosts().get(lay.name, ()) and lay.name not in WCTX['items'] and lay.name not in INCLUDED:
        extras.setdefault(top[0][0], []).append('android:layout_height="match_parent"')


def white_text_backgrounds():
    """Drawables the code sets as a view's background with white text on it (and never with other text)."""
    if 'white' not in _FORMS:
        white, other = set(), set()
        for s in _forms_code().values():
            for m in re.finditer(r'([\w.?!]+?)\s*\.\s*(?:background\s*=|setBackground(?:Resource|Drawable)?\s*\()', s):
                d = re.match(r'[^;{}]{0,160}?R\.drawable\.(\w+)', s[m.end():])
                rec = re.sub(r'[?!]', '', m.group(1))
                if not d or rec in ('this', 'it'):
                    continue
                win = s[m.end():m.end() + 400]
                colour = r'([\w.?!]+?)\s*\.\s*(?:setTextColor\s*\(|textColor\s*=)[^;]*?(R\.color\.\w+|Color\.\w+)'
                t = re.search(colour, win)
                if not (t and re.sub(r'[?!]', '', t.group(1)) == rec):  # or the text colour it was given just before
                    t = ([None] + list(re.finditer(colour, s[max(0, m.start() - 400):m.start()])))[-1]
                if t and re.sub(r'[?!]', '', t.group(1)) == rec:
                    (white if re.match(r'R\.color\.(?:white|colorWhite|text_white)$|Color\.WHITE$', t.group(2))
                     else other).add(d.group(1))
        _FORMS['white'] = white - other
    return _FORMS['white']


# ---------------------------------------------------------------- a layout attached into a screen's root, empty states,
# lists after the views around them, a row's click area (ledger)
ATTACHED = {}  # layout the code inflates into another layout's CoordinatorLayout root (attachToParent) -> that layout
ATTACHED_ROOT = ['app:layout_behavior="@string/appbar_scrolling_view_behavior"']
EMPTY_STATE = re.compile(r'(no_?data|no_?records?|no_?results?|not_?found|no_?history|no_?items?|empty)', re.I)


def ledger_rules(layouts):
    """What the generator's screen rules alone lay wrong: a layout the code attaches to another screen's root lies
    below that screen's header (the host's views go in an AppBarLayout, the attached root scrolls below it); the
    empty-state views the code leaves alone sit in the empty-state container it shows and hides; on a list's page a
    progress bar the code never names starts hidden; a row's one clickable
    container that holds nothing holds the row (so the row can be tapped where its words are)."""
    roots = {l.name: l.root.rsplit('.', 1)[-1] for l in layouts.values()}
    LIST_LAYOUTS.update(l.name for l in layouts.values() if any(c[1].rsplit('.', 1)[-1].endswith(LISTS) for c in l.children))
    clicks = collections.defaultdict(set)  # per layout: the ids the files using it set a click listener on
    names = collections.defaultdict(set)  # per layout: every name the files using it write
    for p in sources():
        if is_given_r(p) or '/databinding/' in p:
            continue
        s = strip_comments(read(p))
        used = set(re.findall(r'R\.layout\.(\w+)', s)) | {snake(b[:-len('Binding')]) for b in re.findall(r'\b(\w+Binding)\b', s)}
        written = set(re.findall(r'\w+', s))
        ids = {m.group(1) or m.group(2) for m in re.finditer(
            r'(?:R\.id\.(\w+)\s*\)|\b(\w+))\s*(?:!!|\?)?\s*\.\s*(?:setOnClickListener|setSafeOnClickListener|setOnSafeClickListener)\b', s)}
        for n in used:
            clicks[n] |= ids
            names[n] |= written
        for m in re.finditer(r'\b(\w+)Binding\s*\.\s*inflate\s*\(\s*\w+\s*,\s*(\w+)\s*(?:!!|\?)?\s*\.\s*root\s*,\s*true\s*\)', s):
            t = re.search(r'\b%s\s*(?::|=)\s*(\w+)Binding\b' % re.escape(m.group(2)), s)
            if t and roots.get(snake(t.group(1))) == 'CoordinatorLayout':
                ATTACHED[snake(m.group(1))] = snake(t.group(1))
    for lay in layouts.values():
        grouped = {m for (n, g), ms in GROUP_MEMBERS.items() if n == lay.name for m in ms}
        users = {lay.name} | INCLUDED_BY.get(lay.name, set())
        named = set().union(*[names[n] for n in users])
        lists = any(c[1].rsplit('.', 1)[-1].endswith(LISTS) for n in users for c in getattr(layouts.get(n), 'children', ()))
        for c in lay.children:  # on a list's page a spinner the code never names (nor its Group) would turn for good beside the rows
            if lists and c[0] and c[1].endswith('ProgressBar') and c[0] not in named and camel(c[0]) not in named and c[0] not in grouped:
                EXTRA_ATTRS.setdefault((lay.name, c[0]), []).append('android:visibility="gone"')
        touched = set().union(*[WCTX['shown'].get(n, set()) | WCTX['hid'].get(n, set()) for n in users])
        parents = {c[2] for c in lay.children if c[2]}
        top = [c for c in lay.children if c[0] and c[2] is None and c[3] is None]
        boxes = [c for c in top if EMPTY_STATE.search(c[0]) and is_group(c[1]) and not c[1].endswith('Group')
                 and c[0] in touched and c[0] not in parents]
        if len(boxes) == 1:
            for c in top:
                if c is not boxes[0] and EMPTY_STATE.search(c[0]) and not is_group(c[1]) and \
                        c[0] not in touched and c[0] not in grouped:
                    c[2] = boxes[0][0]
        if lay.name in WCTX['items']:
            areas = [c for c in top if (c[0] in clicks[lay.name] or camel(c[0]) in clicks[lay.name]) and is_group(c[1]) and
                     c[0] not in parents and c[0] != lay.root_id and c[1].rsplit('.', 1)[-1] in STACKING + ('LinearLayout',)]
            if len(areas) == 1 and len(top) > 1:
                for c in lay.children:
                    if c[2] is None and c is not areas[0]:
                        c[2] = areas[0][0]


def lists_last(mid, fill, lay):
    """In a screen's scroll view that shows one list (and no form fields but a search box) the list comes after the views around it
    (headers, search, filters, tabs): a list grows with its rows and would push them out of sight. A list inside an
    included layout counts as a list. In a form a list stays among the fields (a choice beside its label)."""
    def is_list(c):
        if c[3] is not None:
            inc = _binding_layouts.get(c[3])
            return bool(inc) and inc in LIST_LAYOUTS
        return c[1].rsplit('.', 1)[-1].endswith(LISTS)
    if fill or len([c for c in lay.children if is_list(c)]) != 1 or any(
            c[1].rsplit('.', 1)[-1].endswith(FIELDS) and not re.search(r'search', c[0] or '', re.I) for c in lay.children):
        return mid  # a form, or a page of several lists each under its own heading
    return [c for c in mid if not is_list(c)] + [c for c in mid if is_list(c)]


LIST_LAYOUTS = set()  # included layouts that hold a list


def under_header(name, body):
    """The header of a screen that the code attaches another layout to: an AppBarLayout as tall as its views."""
    if name not in ATTACHED.values():
        return body
    head = '    <LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">\n'
    if not body.startswith(head) or not body.endswith('    </LinearLayout>\n'):
        return body
    return '    <com.google.android.material.appbar.AppBarLayout android:layout_width="match_parent" ' \
           'android:layout_height="wrap_content" android:orientation="vertical" ' \
           'android:background="?android:attr/colorBackground">\n' + body[len(head):-len('    </LinearLayout>\n')] + \
           '    </com.google.android.material.appbar.AppBarLayout>\n'


# a colour named for a hue: that hue, in a shade text stays readable in on a light page, or a light tint where the
# name says it is light or a background (Bc, bg); success green, failure red and pending yellow then tell apart
HUES = {'green': ('#2E7D32', '#C8E6C9'), 'red': ('#C62828', '#FFCDD2'), 'yellow': ('#C77700', '#FFF9C4'),
        'orange': ('#E65100', '#FFE0B2'), 'blue': ('#1565C0', '#BBDEFB'), 'purple': ('#6A1B9A', '#E1BEE7'),
        'pink': ('#AD1457', '#F8BBD0'), 'brown': ('#5D4037', '#D7CCC8'), 'gold': ('#8D6E00', '#FFF3C4')}


def hue_colour(name):
    toks = [t.lower() for t in re.findall(r'[A-Z]+(?![a-z])|[A-Z]?[a-z]+|\d+', name)]
    hue = next((t for t in toks if t in HUES), None)
    if not hue:
        return None
    return HUES[hue][1 if any(t in ('light', 'lighter', 'bc', 'bg', 'background') for t in toks) else 0]


# ---------------------------------------------------------------- main
def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--out', default=os.path.join(ROOT, 'src/main/res'))
    ap.add_argument('--aar-dir', default=os.path.join(ROOT, 'target/aar/main'))
    ap.add_argument('--extra', default=os.path.join(ROOT, 'build/res-extra.json'))
    args = ap.parse_args()
    if not os.path.isdir(args.aar_dir):
        found = sorted(glob.glob(os.path.join(ROOT, 'target*/aar/main')))
        if found:
            args.aar_dir = found[0]
    out = args.out
    pins, styleables = parse_pins()
    refs, usage = parse_refs()
    lib, lib_styles, _ = library_resources(args.aar_dir)
    layouts = parse_bindings()

    need = collections.defaultdict(set)
    for (t, n) in pins:
        need[t].add(n)
    for t, ns in refs.items():
        need[t] |= ns
    for lay in layouts.values():
        need['layout'].add(lay.name)
        for c in lay.children:
            if c[0]:
                need['id'].add(c[0])
    code_st = {n for n in refs.get('styleable', ()) if not any(n.startswith(o + '_') for o in refs['styleable'])}
    for n in sorted(code_st):
        if n not in styleables:
            styleables[n] = [r[len(n) + 1:] for r in sorted(refs['styleable']) if r.startswith(n + '_')]
    need.pop('styleable', None)
    for n, attrs in styleables.items():
        for a in attrs:
            if not a.startswith('android_'):
                need['attr'].add(a)
    need['style'] |= {'AppTheme'}
    need['string'] |= {'app_name'}
    need['color'] |= {'colorPrimary', 'colorPrimaryDark', 'colorAccent'}
    need['xml'] |= {'file_paths', 'provider_paths', 'network_security_config'}

    def lib_has(t, n):
        return (t, n) in lib

    # files kept by hand (build/res-hand.txt): kept as they are; what their values define is not generated
    hand = {}
    for rel in open(os.path.join(ROOT, 'build/res-hand.txt')).read().splitlines():
        if rel.strip() and not rel.startswith('#') and os.path.exists(os.path.join(out, rel)):
            hand[rel] = open(os.path.join(out, rel), 'rb').read()
    hand_values = collections.defaultdict(set)
    for rel, data in hand.items():
        if rel.startswith('values/'):
            for m in re.finditer(r'<(\w[\w-]*)\s+(?:type="(\w+)"\s+)?name="([^"]+)"', data.decode('utf-8')):
                tag, typ, n = m.groups()
                t = typ or {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                hand_values[t].add(n)
    if os.path.exists(out):
        shutil.rmtree(out)
    os.makedirs(out + '/values')

    def write(rel, data):
        p = os.path.join(out, rel)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        mode = 'wb' if isinstance(data, bytes) else 'w'
        with open(p, mode, **({} if mode == 'wb' else {'encoding': 'utf-8'})) as f:
            f.write(data)

    def own(t):
        return sorted(n for n in need[t] if not lib_has(t, n) and n not in hand_values[t])

    # values
    write('values/ids.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
          ''.join('    <item type="id" name="%s" />\n' % n for n in sorted(need['id'])) + '</resources>\n')
    fa = format_args()
    write('values/strings.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
          ''.join('    <string name="%s"%s>%s</string>\n' % (
              n, ' formatted="false"' if fa.get(n) else '',
              android_escape(text_of(n)) + ''.join(' %%%d$s' % (i + 1) for i in range(fa.get(n, 0))))
              for n in own('string')) +
          '</resources>\n')
    write('values/colors.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
          ''.join('    <color name="%s">%s</color>\n' % (n, colour_value(n)) for n in own('color')) + '</resources>\n')
    write('values/dimens.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
          ''.join('    <dimen name="%s">%s</dimen>\n' % (n, dimen_value(n)) for n in own('dimen')) + '</resources>\n')
    arrays = ''
    for n in own('array'):
        u = ' '.join(usage.get(('array', n), []))
        if 'obtainTypedArray' in u:
            # read with getResourceId and shown with setImageResource: drawables
            dot = 'inactive_dot' if ('not_active' in n or 'inactive' in n) else 'active_dot'
            if dot not in need['drawable']:
                dot = sorted(need['drawable'])[0]
            items = ''.join('        <item>@drawable/%s</item>\n' % dot for _ in range(4))
            arrays += '    <array name="%s">\n%s    </array>\n' % (n, items)
        elif 'getIntArray' in u:
            arrays += '    <integer-array name="%s">\n        <item>1</item>\n        <item>2</item>\n    </integer-array>\n' % n
        elif n in ARRAY_VALUES:
            items = ''.join('        <item>%s</item>\n' % android_escape(v) for v in ARRAY_VALUES[n])
            arrays += '    <string-array name="%s">\n%s    </string-array>\n' % (n, items)
        else:
            items = ''.join('        <item>%s %d</item>\n' % (android_escape(text_of(n)), i) for i in (1, 2, 3))
            arrays += '    <string-array name="%s">\n%s    </string-array>\n' % (n, items)
    write('values/arrays.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + arrays + '</resources>\n')
    # attrs and styleables
    attrs = ''
    for n in own('attr'):
        attrs += '    <attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction" />\n' % n
    for s, al in sorted(styleables.items()):
        attrs += '    <declare-styleable name="%s">\n' % s
        for a in al:
            attrs += '        <attr name="%s" />\n' % (('android:' + a[8:]) if a.startswith('android_') else a)
        attrs += '    </declare-styleable>\n'
    write('values/attrs.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + attrs + '</resources>\n')
    styles = ''
    for n in own('style'):
        if n in lib_styles:
            continue
        items = ''.join('        <item name="%s">%s</item>\n' % kv for kv in style_items(n))
        styles += '    <style name="%s" parent="%s">\n%s    </style>\n' % (n, style_parent(n), items)
    write('values/styles.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + styles + '</resources>\n')

    # files
    for n in own('drawable'):
        write('drawable/%s.png' % n, png(drawable_colour(n)))
    for n in own('mipmap'):
        write('mipmap/%s.png' % n, png(colour_of(n), 48, 48))
    for n in own('font'):
        write('font/%s.ttf' % n, open(FONT_DIR + font_file(n), 'rb').read())
    for n in own('raw'):
        k = raw_kind(n, usage.get(('raw', n), []))
        r, g, b = colour_of(n)
        if k == 'json':  # a result's animation: success green, failure red, pending orange, as a result's picture
            r, g, b = next((rgb for w, rgb in RESULT_COLOURS
                            if w in n.lower()), (r, g, b))
        if k == 'json':
            write('raw/%s.json' % n, LOTTIE % (n, r / 255, g / 255, b / 255))
        elif k == 'mp4':
            write('raw/%s.mp4' % n, b'\x00\x00\x00\x18ftypmp42\x00\x00\x00\x00mp42isom')
        elif k == 'wav':
            write('raw/%s.wav' % n, wav())
        elif k == 'png':
            write('raw/%s.png' % n, png((r, g, b)))
        else:
            write('raw/%s.json' % n, '[]')
    for n in own('anim'):
        write('anim/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<translate %s android:duration="300" '
              'android:fromXDelta="-100%%" android:toXDelta="0%%" />\n' % A)
    for n in own('animator'):
        prop = 'rotationY' if 'flip' in n else 'alpha'
        a, b = ('1', '0') if 'close' in n else ('0', '1')
        if prop == 'rotationY':
            a, b = ('0', '180') if 'close' not in n else ('180', '0')
        write('animator/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator %s android:duration="%d" '
              'android:propertyName="%s" android:valueFrom="%s" android:valueTo="%s" android:valueType="floatType" />\n'
              % (A, 150 if 'fast' in n else 600 if 'slow' in n else 300, prop, a, b))
    words_context(need, hand_values, fa, hand)
    for n in own('menu'):
        items = ''.join('    <item android:id="@+id/%s" %s />\n' % (i, word_attr('title', id_words(i)))
                        for i in menu_items(n))
        write('menu/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<menu %s>\n%s</menu>\n' % (A, items))
    # aapt 10 knows no res/navigation folder: each graph is an xml resource, and the navigation
    # resource that the code reads refers to it (Resources.getXml resolves the reference).
    navs = ''
    for n in own('navigation'):
        if n in NAV_GRAPHS:
            write('xml/%s.xml' % n, nav_xml(n, NAV_GRAPHS[n]))
        else:
            write('xml/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<navigation %s %s android:id="@+id/%s" />\n'
                  % (A, AP, n))
        navs += '    <item type="navigation" name="%s">@xml/%s</item>\n' % (n, n)
    write('values/navigation.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + navs + '</resources>\n')
    for n in own('xml'):
        if 'network_security' in n:
            x = '<network-security-config>\n    <base-config cleartextTrafficPermitted="true" />\n</network-security-config>\n'
        elif 'searchable' in n:
            x = '<searchable %s android:label="@string/app_name" android:hint="@string/app_name" />\n' % A
        else:
            x = '<paths %s>\n    <external-path name="external" path="." />\n    <files-path name="files" path="." />\n' \
                '    <cache-path name="cache" path="." />\n    <external-files-path name="external_files" path="." />\n' \
                '    <external-cache-path name="external_cache" path="." />\n</paths>\n' % A
        write('xml/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + x)
    # layouts
    all_ids = {}
    for n in sorted(need['id'], key=lambda n: (camel(n) != n, n)):
        all_ids.setdefault(camel(n), n)
    data_layouts = set(re.findall(r'"layout/(\w+)_0"', read(os.path.join(JAVA, APP.replace('.', '/'), 'DataBinderMapperImpl.java'))))
    for n in missing_binding_layouts(layouts, all_ids, data_layouts):
        need['layout'].add(n)
    code_layouts(own('layout'), layouts)
    for m in structure(layouts, hand):
        print('hand-kept layout lacks a view the code looks up:', m)
    words_context(need, hand_values, fa, hand)
    stacked_pages()
    see_through_dialogs()
    receipt_rows(layouts)
    for l in layouts.values():
        for c in l.children:
            if c[3] and include_layout_name(c[3], layouts):
                INCLUDED.add(include_layout_name(c[3], layouts))
                INCLUDED_BY[include_layout_name(c[3], layouts)].add(l.name)
    ledger_rules(layouts)
    ALL_LAYOUTS.update(layouts)
    for n in own('layout'):
        lay = layouts.get(n) or Layout(n)
        write('layout/%s.xml' % n, layout_xml(lay, layouts, all_ids))
    for n, text in sorted(WORD_IMAGES.items()):
        write('drawable/%s.png' % n, word_png(text))
    for n in sorted(set(button_pictures()) & set(own('drawable'))):  # each state in a colour of its own, light under its words
        write('drawable/%s.png' % n, word_png(picture_words(n), '#%02X%02X%02X' % tuple(
            150 + v // 2 - 20 for v in drawable_colour(n))))
    for rel, data in hand.items():
        write(rel, data)

    # public.xml
    pub = ''
    for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
        if t == 'attr':
            # aapt 10 requires attr to be the package's first type (0x01): attr ids can't be pinned
            continue
        name = lib_styles.get(n, n) if t == 'style' and lib_has(t, n) else n
        pub += '    <public type="%s" name="%s" id="0x%08x" />\n' % (t, name, v)
    write('values/public.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + pub + '</resources>\n')
    print('generated', {t: len(own(t)) for t in sorted(need)}, 'pins', len(pins), 'layouts from bindings', len(layouts))

# the UPI app payment page (HoldOnActivity): while it waits, what to do; on the result, each value under its label in the
# row the code hides or fills, the rows in the details block it shows
HOLD_ON_ROWS = {'clParent': ['iv_status_success', 'tvTitle_success', 'tvAmountTit_sdkless', 'rl_basicDetails'],  # the receipt it captures
                'rl_basicDetails': ['layOrderRef_sdkless', 'layPayMode_sdkless', 'layamount_sdkless', 'laystatus_sdkless', 'layTransDateTime'],
                'layOrderRef_sdkless': ['tvOrderrefTitle_Sdkless', 'tvorderref_Sdkless'], 'layPayMode_sdkless': ['tvtxn_id', 'tvtxn_sdkless'],
                'layamount_sdkless': ['tvamounttitle_sdkless', 'tvamount_sdkless'], 'laystatus_sdkless': ['tvstatus_title', 'tvstatus_sdkless'],
                'layTransDateTime': ['tvTransDateTitle', 'tvTransDate_sdkless', 'tvTransTimeTitle', 'tvTransTime_sdkless']}
INSIDE.update({('activity_hold_on', box): views for box, views in HOLD_ON_ROWS.items()})
FOLLOW.update({('activity_hold_on', views[i]): [views[i + 1]] for views in HOLD_ON_ROWS.values() for i in range(len(views) - 1)})
EXTRA_ATTRS.setdefault(('activity_hold_on', 'tv_bankDetails'), []).append('android:visibility="gone"')  # no code fills or shows it
WORDS.update({('activity_hold_on', 'tvTitle_holdon'): 'Please wait', ('activity_hold_on', 'tvmsg'): 'Complete the payment in your UPI app',
              ('activity_hold_on', 'tvOrderrefTitle_Sdkless'): 'Order ID', ('activity_hold_on', 'tvtxn_id'): 'Transaction ID',
              ('activity_hold_on', 'tvamounttitle_sdkless'): 'Amount', ('activity_hold_on', 'tvstatus_title'): 'Status',
              ('activity_hold_on', 'tvTransDateTitle'): 'Date', ('activity_hold_on', 'tvTransTimeTitle'): 'Time',
              ('activity_hold_on', 'btnOk_sdkless'): '@string/ok'})

# the micro-ATM page's quick amounts, in their row under the fields: the listener hands a chip's words to the amount field, so each reads its id's amount
WORDS.update({('fragment_micro_atm_withdrawal_mvp', 'tvAmount' + n): '@string/_' + n for n in ('500', '1000', '2000', '3000')})
INSIDE[('fragment_micro_atm_withdrawal_mvp', 'linearLayoutShortCutAnount')] = ['tvAmount500', 'tvAmount1000', 'tvAmount2000', 'tvAmount3000']
FOLLOW[('fragment_micro_atm_withdrawal_mvp', 'tvAmount500')] = ['tvAmount1000', 'tvAmount2000', 'tvAmount3000']  # from the least

# the current account statement's range: the screen shows and hides the two dates with their box
INSIDE[('activity_view_statements', 'layFilterDates')] = ['txtFromDate', 'txtToDate']

# the ledger's filter sheet: each choice under its words
LEDGER_FILTER = {'linearSpinnerBillerName': ['tvBillerNameText', 'spinnerBillerName'], 'linearspinnerTxnType': ['tvTxnNameTxn', 'spinnerTxnType']}
INSIDE.update({('dialog_select_date_filter_transaction_account_ledger', box): views for box, views in LEDGER_FILTER.items()})
FOLLOW.update({('dialog_select_date_filter_transaction_account_ledger', label): [choice] for label, choice in LEDGER_FILTER.values()})
WORDS.update({('dialog_select_date_filter_transaction_account_ledger', 'tvBillerNameText'): 'Biller',
              ('dialog_select_date_filter_transaction_account_ledger', 'tvTxnNameTxn'): 'Transaction type'})

# MPIN digits hidden as typed: the MPIN login's boxes, and the current account's set-MPIN, MPIN login, reset and transfer MPIN fields
for _k in [('activity_mpin_login', 'Mpin%sDigit' % n) for n in ('first', 'second', 'third', 'fourth')] + [
        ('set_mpin_activity', 'otp_view'), ('set_mpin_activity', 'repeat_otp'), ('fragment_login_with_mpin', 'otp_view'),
        ('fragment_reset_mpin', 'otp_view'), ('fragment_reset_mpin', 'repeat_otp'), ('fragment_imps', 'otp_view')]:
    EXTRA_ATTRS[_k] = EXTRA_ATTRS.get(_k, []) + ['android:inputType="numberPassword"']  # set-MPIN's two share one list


# the nominee's and guardian's address sheet: Close, a minor's guardian (its heading, name and date of birth, which the code
# shows only for the guardian), the sheet's heading, then the address boxes in the order Save reads and checks them
NOMINEE_SHEET = 'add_nominee_address_bottomsheet'
INSIDE[(NOMINEE_SHEET, 'layGuardianDetails')] = ['tvGuardianDetails', 'edtGuardianName', 'edtGuardianDob']
ORDER_KEYS.update({(NOMINEE_SHEET, 'ivCloseDialog'): 1, (NOMINEE_SHEET, 'layGuardianDetails'): 1, (NOMINEE_SHEET, 'tvGuardianDetails'): 1})
FOLLOW[(NOMINEE_SHEET, 'layGuardianDetails')] = ['tvNomineeAddressd', 'edtHouseNo', 'edtLandmark', 'edtStreet', 'edtCity', 'edtState',
                                                 'edtPincode']
FOLLOW[(NOMINEE_SHEET, 'tvGuardianDetails')] = ['edtGuardianName', 'edtGuardianDob']
WORDS[(NOMINEE_SHEET, 'tvGuardianDetails')] = '@string/guardian_details'
EXTRA_ATTRS[(NOMINEE_SHEET, 'edtGuardianDob')] = ['android:hint="@string/select_guardian_date_of_birth"']
EXTRA_ATTRS[(NOMINEE_SHEET, 'tvCurrentLocation')] = ['android:visibility="gone"']  # no code fills or shows it
# the Arthmate v1 experience and residence pickers: each number as wide as its words, so a swipe or tap reaches it
EXTRA_ATTRS[('layout_slider_item', '')] = ['android:layout_width="wrap_content"']
EXTRA_ATTRS[('layout_slider_item', 'tv_item')] = ['android:padding="12dp"']

# the AEPS form's quick amounts: chips in a row under the amount, shown with it (withdrawal only), from the least; the
# Aadhaar number, mobile and amount lines no code fills or shows (their boxes carry the words)
INSIDE[('activity_aeps', 'linearAmountShortCut')] = ['tvAmount100', 'tvAmount500', 'tvAmount1000', 'tvAmount2000']
FOLLOW[('activity_aeps', 'tvAmount100')] = ['tvAmount500', 'tvAmount1000', 'tvAmount2000']
EXTRA_ATTRS[('activity_aeps', 'linearAmountShortCut')] = ['android:orientation="horizontal"']
EXTRA_ATTRS.update({('activity_aeps', c): EXTRA_ATTRS[('activity_aadhaar_pay', c)] for c in ('tvAmount100', 'tvAmount500', 'tvAmount1000', 'tvAmount2000')})
EXTRA_ATTRS.update({('activity_aeps', v): ['android:visibility="gone"'] for v in ('txtAadharNo', 'txtMobile', 'txtamount')})

# the UPI QR page: its download in words, the agent's UPI ID and name each under one label (nothing fills tvQrVpaId1 or
# tvQrVpaLbl); the settlement bank page: its note over the agent's name, the pending request's line in the card the code shows
# for it, and the change request's button, which the code listens to (through let); the UPI app payment page: OK under the
# result it confirms, and while it waits, its words over the share and help
WORDS.update({('activity_upiqr', 'ivDwQr'): 'Download QR',
              ('activity_bank_details', 'tvBankAccountNote'): '@string/you_can_only_link_bank_account_in_the_name_of',
              ('activity_bank_details', 'tvBankStatusLine'):
                  '@string/your_request_to_update_bank_account_is_under_process_this_may_take_1_working_day_to_complete_the_process',
              ('activity_bank_details', 'btnReqForUpdateBank'): 'Request a change of bank account'})
VALUE_LABELS[('activity_upiqr', 'tvQrVpaId')] = 'UPI ID'
VALUE_LABELS[('activity_upiqr', 'tvQrVpaName')] = 'Payee name'
EXTRA_ATTRS.update({('activity_upiqr', v): ['android:visibility="gone"'] for v in ('tvQrVpaId1', 'tvQrVpaLbl')})
FOLLOW[('activity_bank_details', 'tvBankAccountNote')] = ['tvBankNote']
INSIDE[('activity_bank_details', 'cv_process_detail')] = ['ivBankProcess', 'tvBankStatusLine']
EXTRA_ATTRS[('activity_bank_details', 'btnReqForUpdateBank')] = ['android:visibility="gone"']
ORDER_KEYS.update({('activity_hold_on', 'btnOk_sdkless'): 8, ('activity_hold_on', 'iv_status'): 1,  # while it waits: what to do first
                   ('activity_hold_on', 'tvTitle_holdon'): 1, ('activity_hold_on', 'tvmsg'): 1})
# the passbook's date sheet: the to-date's day under its own words (not "Today"); its filter button and the help tracker's menu item in words
VALUE_LABELS[('dialog_select_date_filter', 'tvToDay')] = 'To day'
WORDS.update({('', 'tvTransactionHistoryFilter'): 'Filter', ('', 'item_ticket'): '@string/view_tickets'})

# BBPS and OTT: the bills page's help in a word; the fetched bill's customer under its label; the OTT page's line under its
# heading that no code fills or shows
WORDS[('activity_paytm_bill', 'tvToolbar_help')] = '@string/help'
WORDS[('operator_item', 'operator_item_img')] = 'Operator'  # its logo, which the code loads
VALUE_LABELS[('activity_view_biller', 'tvCustomerName')] = 'Customer name'
EXTRA_ATTRS[('fragment_new_subscription', 'subscriptions_title_desc_tv')] = ['android:visibility="gone"']

# the UPI QR's download and share sheet: the card it draws to a picture holds the QR and the agent's UPI ID and name, each
# under its label, on white (a picture's transparency turns black); the sheet's brand line in words
INSIDE[('dialog_share_or_download', 'constraintQrShareDW')] = ['ivQrcode', 'tvQrVpaId', 'tvQrVpaName']
EXTRA_ATTRS[('dialog_share_or_download', 'constraintQrShareDW')] = ['android:background="#FFFFFF"']
VALUE_LABELS.update({('dialog_share_or_download', 'tvQrVpaId'): 'UPI ID', ('dialog_share_or_download', 'tvQrVpaName'): 'Name'})
WORDS[('dialog_share_or_download', 'tvlblAllinpone')] = 'All in one'

# the cash-out to bank page: the main wallet's balance, then the rupee sign over the amount, then where the money goes over
# the bank account, in place of their ids' words; the PayU ledger row's line no code fills shows nothing
EXTRA_ATTRS[('activity_cashout_wallet_to_bank', 'tvAddMoneyTo')] = ['android:text="Transfer to"']
EXTRA_ATTRS[('activity_cashout_wallet_to_bank', 'tvRupeeSymbol')] = ['android:text="@string/rupee_symbol"']
FOLLOW[('activity_cashout_wallet_to_bank', 'linearNoreNEFT')] = ['tvMainWallet', 'tvAvailableLimit', 'tvRupeeSymbol']
EXTRA_ATTRS[('raw_account_ledger_payu', 'tvLedgerTxnText')] = ['android:visibility="gone"']

# the current account's verification sheet: its picture (lottieApp) shows each state; no code shows the spinner
EXTRA_ATTRS.setdefault(('mobile_number_verification_bottomsheet', 'pb_getDetails'), []).append('android:visibility="gone"')
# the payment page's modes: one row of choices under Mode, IMPS chosen as the code preselects it (the looks each tap swaps)
EXTRA_ATTRS.setdefault(('activity_payment_transfer', 'llModes'), []).append('android:orientation="horizontal"')
for _v, _look in (('tvImps', ('bg_background_purple', 'white')), ('tvNeft', ('drawable_mvp_border_purple', 'app_mvp_purple'))):
    EXTRA_ATTRS[('activity_payment_transfer', _v)] = [
        'android:layout_width="wrap_content"', 'android:layout_marginEnd="8dp"', 'android:paddingStart="16dp"',
        'android:paddingEnd="16dp"', 'android:paddingTop="8dp"', 'android:paddingBottom="8dp"',
        'android:background="@drawable/%s"' % _look[0], 'android:textColor="@color/%s"' % _look[1]]

# the gold dashboard's refusal of a zero amount under the amount box it speaks of
FOLLOW[('fragment_digi_gold_dashboard_mvp', 'etAmount')] = ['tvError']
# the recharge and subscription payment page: what is paid first, each value under its words (the cost, the service charges,
# the total), then the payment choices; lines no code fills or shows are gone, and the promo's refusal and the UPI apps'
# heading start hidden till the code shows them
FOLLOW[('activity_package_subscription', 'cardPayDetail')] = ['pkg_sub_cost', 'tvCost', 'service_charges', 'tvCharge', 'total_amount',
                                                              'tvAmount', 'select_payent_method', 'rgPaymentMethod']
for _v in ('tvDescOne', 'tvNote', 'tvPayDetails', 'tvError', 'tv_Upi'):
    EXTRA_ATTRS.setdefault(('activity_package_subscription', _v), []).append('android:visibility="gone"')

# the micro-ATM balance page ordered as its withdrawal page: the mobile box with its refusal under it, the terms and their
# tick, then Balance under the tick; the words of a manual KYC (its heading, words and mobile line) that the page neither fills nor shows
BALANCE_PAGE = 'fragment_micro_atm_wallet_balance_mvp'
ORDER_KEYS.update({(BALANCE_PAGE, 'aeps_txttnc'): 7, (BALANCE_PAGE, 'chkTerms'): 7})
FOLLOW.update({(BALANCE_PAGE, 'chkTerms'): ['btnCheckBalance'], (BALANCE_PAGE, 'edtMobileNumber'): ['tvMobileE']})
EXTRA_ATTRS.update({(BALANCE_PAGE, v): ['android:visibility="gone"'] for v in (
    'tvLabelPersonalDetail', 'tvManualKyc', 'tvManualKycDesc', 'txtMobile')})
# Arthmate v2's Aadhaar photo page: its title and its refusal without both sides
STRING_VALUES.update({'upload_aadhar': 'Upload Aadhaar', 'Please_select_capture_aadhaar_proof': 'Please capture the Aadhaar proof'})

# the other date sheets' to-date day under its own words, as the passbook's; the start screen's retry (which the code listens to
# only once it shows the connection refusal) inside that refusal, and no id words on it for lines only the app-info page fills
VALUE_LABELS.update({(sheet, 'tvToDay'): 'To day' for sheet in ('dialog_custom_date_filter', 'dialog_select_date_filter_account_ledger',
                                                                 'dialog_select_khata_cust_report', 'fragment_bottomsheet_date_filter_c_a_statement')})
INSIDE[('activity_splash', 'login_error')] = ['splash_btlogin']
WORDS[('activity_splash', 'splash_btlogin')] = 'Try again'
for _v in ('copyrightTag', 'tvVersionName'):
    EXTRA_ATTRS.setdefault(('activity_splash', _v), []).append('android:visibility="gone"')

# the bills page: the agent's own number under My number; the postpaid entry (its tap opens the postpaid billers) inside the
# box the code shows to a BBPS-approved agent; the history's heading over its empty words; the contact name no code fills
BILLS = 'activity_paytm_bill'
ORDER_KEYS[(BILLS, 'txtMyNumber')] = 1
EXTRA_ATTRS[(BILLS, 'txtMyNumber')] = ['android:text="My number"']
INSIDE[(BILLS, 'postpaidUsers')] = ['postpaidImgView', 'tvPostPaid']
WORDS.update({(BILLS, 'tvPostPaid'): 'Pay a postpaid mobile bill', (BILLS, 'tv_no_rechargeHistory_desc'): 'Your recharges will show here',
              ('fragment_subscription_history', 'tvOttTransactionHistoryFilter'): 'Filter'})  # OTT history's filter as the passbook's
FOLLOW[(BILLS, 'postpaidUsers')] = ['tv_rechargeHistory', 'lottie_notrn', 'tv_no_rechargeHistory', 'tv_no_rechargeHistory_desc']
EXTRA_ATTRS[('mobile_bill_adt', 'contact_name')] = ['android:visibility="gone"']
EXTRA_ATTRS[('raw_view_biller_details', 'tvBillerDetail1')] = ['android:visibility="gone"']  # the fetched bill's row: no code fills it

# the UPI QR page's line under the QR that the code fills (the offer to add an amount, or the amount QR's state) shows
# nothing until it does; the cash-out page's IMPS and NEFT under the bank account they send to
EXTRA_ATTRS[('activity_upiqr', 'tvQrVpaWntAddQrLbl')] = ['android:text=""']
FOLLOW[('activity_cashout_wallet_to_bank', 'tvBankAccountNumber')] = ['btnBankImps', 'btnBankNeft']

# the gold dashboard: Buy now and Sell as buttons (what each does at a tap), the locker's front and its toggle in words; the
# second amount and grams boxes and the lines no code fills or shows are gone; the offers' heading inside the offers it heads
GOLD_PAGE = 'fragment_digi_gold_dashboard_mvp'
for _v in ('btnBuyNow', 'btnSell'):
    EXTRA_ATTRS[(GOLD_PAGE, _v)] = ['android:layout_marginTop="8dp"', 'android:minHeight="48dp"', 'android:gravity="center"',
                                    'android:background="@drawable/bg_background_purple"', 'android:textColor="@color/white"']
WORDS.update({(GOLD_PAGE, 'clFrontContainer'): 'Locker', (GOLD_PAGE, 'tvOpenCloseLocker'): 'Open or close locker'})
EXTRA_ATTRS[(GOLD_PAGE, 'txtOffers')] = ['android:text="Offers"']
INSIDE[(GOLD_PAGE, 'clOffers')] = ['txtOffers', 'rvOffers']
FOLLOW[(GOLD_PAGE, 'txtOffers')] = ['rvOffers']
EXTRA_ATTRS.update({(GOLD_PAGE, v): ['android:visibility="gone"'] for v in ('tilAmount', 'tilGrams', 'tvDash', 'tvTimeRemaining')})

# the settlement bank page: the account number's and IFSC code's boxes in words, the IFSC code's box with the other boxes, the limit's notes in the card the code shows with them, its save in a word, and no
# lone heading no code writes; the khata customer's name and mobile under their labels; the Fingpay self-eKYC's PAN number
WORDS.update({('activity_bank_details', 'accountNo'): 'Account number', ('activity_bank_details', 'ifscCode'): 'IFSC code'})
FOLLOW[('activity_bank_details', 'bankName')] = ['ifscCode']
INSIDE[('activity_bank_details', 'cvLimitExceeded')] = ['tvNote', 'tvLimitNote']
WORDS[('activity_bank_details', 'btnSaveUpdate')] = '@string/save'
EXTRA_ATTRS.setdefault(('activity_bank_details', 'tvBankTitle'), []).append('android:visibility="gone"')
VALUE_LABELS.update({('activity_khata_wallet_details', 'tv_name'): 'Customer name', ('activity_khata_wallet_details', 'tv_mobile'): 'Mobile number'})
FOLLOW[('activity_khata_wallet_details', 'tv_name')] = ['tv_mobile']
WORDS[('activity_khata_wallet_details', 'tv_sms')] = 'SMS'
WORDS.update({('activity_fing_self_ekyc_verification', v): 'PAN number' for v in ('tvLblPanNo', 'edtPanNo')})

# the Arthmate v1 preview's consent box in the words it sends as the agent's consent to the application (the declaration of the
# Arthmate preview's consent), and the refusal of an application whose consent is not given yet
WORDS[('activity_arthmate_preview_details', 'consent')] = \
    'I hereby declare that all the information submitted by me in the application form is correct'
STRING_VALUES['error_consent'] = 'Please give your consent to continue'

# the Fino AEPS-ATM balance page ordered as the micro-ATM balance page (its mobile box, in its words, and Remark, then
# the terms and their tick, then Balance), without the info and manual-KYC lines it neither fills nor shows; the account ledger's filter
# in a word, as the passbook's; the passbook's date sheet: each picked date in the row that picks it; the current account's add-funds
# result: its picture and words over Proceed, and the spinner no code shows or stops hidden; the PAN upload's OK under its message;
# the verified page's button in the words of what its tap does (it goes on from the verification)
FINO_BALANCE = 'fragment_micro_atm_wallet_balance'
ORDER_KEYS.update({(FINO_BALANCE, 'aeps_txttnc'): 7, (FINO_BALANCE, 'chkTerms'): 7})
FOLLOW.update({(FINO_BALANCE, 'chkTerms'): ['btnCheckBalance'], (FINO_BALANCE, 'inputLayoutMicroBalance'): ['edtRemark']})
WORDS[(FINO_BALANCE, 'inputLayoutMicroBalance')] = '@string/mobile__number'
EXTRA_ATTRS.update({(FINO_BALANCE, v): ['android:visibility="gone"'] for v in (
    'tvInfo', 'tvLabelPersonalDetail', 'tvManualKyc', 'tvManualKycDesc')})
WORDS[('activity_account_ledger', 'ivAccountLedgerFilter')] = 'Filter'
INSIDE.update({('dialog_select_date_filter', 'linearFromDate'): ['fromLabel', 'ivFrom', 'tvFromDay', 'tvFromMonth', 'tvFromYear'],
               ('dialog_select_date_filter', 'linearToDate'): ['toLabel', 'ivTo', 'tvToDay', 'tvToMonth', 'tvToYear']})
ORDER_KEYS.update({('add_fund_success_bottomsheet', 'ivStatusImage'): 0, ('add_fund_success_bottomsheet', 'btnOk'): 8})
EXTRA_ATTRS.setdefault(('add_fund_success_bottomsheet', 'pb_getDetails'), []).append('android:visibility="gone"')
FOLLOW[('dialog_success_alert', 'tvDesc')] = ['btnOk']
WORDS[('dialog_verify_agent_success', 'btnProceedVerify')] = '@string/_continue'

# the other date sheets as the passbook's: each picked date in the row that picks it, above Apply
for _sheet in ('dialog_custom_date_filter', 'dialog_select_date_filter_account_ledger', 'fragment_bottomsheet_date_filter_c_a_statement'):
    INSIDE.update({(_sheet, 'linearFromDate'): ['fromLabel', 'ivFrom', 'tvFromDay', 'tvFromMonth', 'tvFromYear'],
                   (_sheet, 'linearToDate'): ['toLabel', 'ivTo', 'tvToDay', 'tvToMonth', 'tvToYear']})

# the sender form in the order Register reads it: under Basic details the KYC choice (which shows the name and address)
# and the sender's boxes, under Beneficiary the beneficiary's boxes with the bank before its IFSC code, then the terms and
# their tick; the UPI collect sheet's heading first, and its note line that no code fills or shows gone; the UPI QR's
# amount mode in plain words; the gold locker's values under their words (inside the balance the code shows with them)
# and the live rate over the rate, and the sell page's refusal under its grams box as the buy page's
SENDER_FORM = 'activity_add_new_sender'
ORDER_KEYS[(SENDER_FORM, 'tvLabelBasicDetails')] = 1
FOLLOW[(SENDER_FORM, 'tvLabelBasicDetails')] = [
    'tvSelectRegType', 'inputTextSenderName', 'inputTextSenderMobileNumber', 'inputTextSenderAddress', 'tvLabelBene',
    'inputTextSenderBeneName', 'inputTextSenderBeneAccountNumber', 'inputTextSenderBeneConfirmAccountNumber', 'aepssearch_edtbank',
    'inputTextSenderBeneIfscCode', 'tvTermsAndCon', 'chkTemrs']
EXTRA_ATTRS.setdefault(('dialog_upi_details_dialog', 'tvNoteUpi'), []).append('android:visibility="gone"')
ORDER_KEYS[('dialog_upi_details_dialog', 'tvLblAddExistingUpiId')] = 1  # the sheet's heading, over the UPI ID box
STRING_VALUES['tap_to_generate_qr_txt'] = 'Tap to generate QR'
INSIDE[(GOLD_PAGE, 'rlLockerBalance')] = ['tvLockerBalance', 'tvInvestedAmount', 'tvReturn']
VALUE_LABELS.update({(GOLD_PAGE, 'tvLockerBalance'): 'Gold in your locker', (GOLD_PAGE, 'tvInvestedAmount'): 'Invested amount',
                     (GOLD_PAGE, 'tvReturn'): 'Current value'})
FOLLOW[(GOLD_PAGE, 'tvLiveRateTitle')] = ['tvTodaysGoldRate']
FOLLOW[('fragment_sell_gold_mvp', 'etGramsSell')] = ['tvError']

# the bills page's recharge history: a row's operator logo, name, number and message in its card, then
# its tap (the number's plans again) in words, no initials line no code fills or shows; the own number's card shows the number
# the code fills and nothing till then, and the words in place of the operator's logo only when the code shows them (no logo)
RECHARGE_ROW = 'recharge_history'
INSIDE[(RECHARGE_ROW, 'card_ly')] = ['img_rechargeHistory', 'tv_recHistoryName', 'tv_recHistoryNum', 'rec_message', 'tv_recAmount']
FOLLOW[(RECHARGE_ROW, 'img_rechargeHistory')] = ['tv_recHistoryName', 'tv_recHistoryNum', 'rec_message', 'tv_recAmount']
WORDS[(RECHARGE_ROW, 'tv_recAmount')] = 'Recharge again'
EXTRA_ATTRS[(RECHARGE_ROW, 'tv_recHistoryInitals')] = ['android:visibility="gone"']
EXTRA_ATTRS[('mobile_bill_adt', 'my_contact_number')] = ['android:text=""']
EXTRA_ATTRS[('mobile_bill_adt', 'img_adt')] = ['android:text="Operator"', 'android:visibility="gone"']
# OTT My subscriptions: the shop and the agent under their words, the date filter and Filter in their row above the list, the
# list under its heading in the box the code shows when there are subscriptions; lines no code fills or shows are gone
OTT_HISTORY = 'fragment_subscription_history'
VALUE_LABELS[(OTT_HISTORY, 'tvAgentNameCode')] = 'Agent'
INSIDE[(OTT_HISTORY, 'clFilter')] = ['tvDateFilter', 'tvOttTransactionHistoryFilter']
INSIDE[(OTT_HISTORY, 'llAllSubscriptions')] = ['tvMySubsLabel', 'rvAgentSubs']
WORDS[(OTT_HISTORY, 'tvMySubsLabel')] = 'My subscriptions'
FOLLOW[(OTT_HISTORY, 'tvMySubsLabel')] = ['rvAgentSubs']
FOLLOW[(OTT_HISTORY, 'tvShopName')] = ['tvAgentNameCode', 'clFilter', 'tvNoSubscriptions', 'llAllSubscriptions']
EXTRA_ATTRS.update({(OTT_HISTORY, v): ['android:visibility="gone"'] for v in (
    'tvCustomerSubsLabel', 'tvNoAgentSubs', 'tvNoMySubs', 'tvSubscribedChannels')})

if __name__ == '__main__':
    if os.environ.get('PYTHONHASHSEED') != '0':  # set order decides among equal candidates: one fixed order
        os.execve(sys.executable, [sys.executable] + sys.argv, dict(os.environ, PYTHONHASHSEED='0'))
    main()
