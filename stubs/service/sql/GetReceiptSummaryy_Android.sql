-- Approved receipts of scheme SchemeId (company compId) dated FromDate to ToDate (M/d/yyyy), for the flats of building
-- BldgId and wing WingId ("" = all) (ReceiptSummary). UnitNumber is the flat's (WingNo-FlatNo).
SELECT c.CustId, c.custAlias, c.CustName AS custName, r.RecptNo, FORMATDATETIME(r.RecptDt, 'dd/MM/yyyy') AS RecptDt,
  r.BasicAmt, r.RecptTotal, r.STAmt, r.InterestAmt, r.PayBy, c.RegNo, c.AgreeCost, r.PayAgainst, r.CheqNo, r.BnkNm,
  r.BnkBranch, r.DepoBnkNm, FORMATDATETIME(r.ChqClrDt, 'dd/MM/yyyy') AS ChqClrDt, r.Remark, 5 AS STPer,
  c.ApplicationNo, f.UnitNumber
FROM Receipt r JOIN Customer c ON c.CustId = r.CustId JOIN Flat f ON f.FlatId = c.FlatId
WHERE r.IsApproved AND CAST(r.SchemeId AS VARCHAR) = :SchemeId AND CAST(r.CompId AS VARCHAR) = :compId
  AND (:BldgId = '' OR CAST(f.BldgId AS VARCHAR) = :BldgId) AND (:WingId = '' OR CAST(f.WingId AS VARCHAR) = :WingId)
  AND r.RecptDt BETWEEN PARSEDATETIME(:FromDate, 'M/d/yyyy') AND PARSEDATETIME(:ToDate, 'M/d/yyyy')
ORDER BY r.RecptDt, r.RecptNo;
